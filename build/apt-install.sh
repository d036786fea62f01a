#!/bin/sh
# Debian packages the Android resource step and the ffmpeg stand-in need (run once per machine, as root; CI runs it too).
#   aapt                  /usr/bin/aapt (v1, 1:10.0.0+r36; built for amd64, arm64, armel, armhf, i386...)
#   android-framework-res /usr/share/android-framework-res/framework-res.apk (API 29, arch all)
#   ffmpeg                /usr/bin/ffmpeg, ffprobe: what the ffmpeg-kit stand-in runs, and the tests' probe
set -e
if command -v aapt >/dev/null 2>&1 && [ -f /usr/share/android-framework-res/framework-res.apk ] && command -v ffmpeg >/dev/null 2>&1; then
  exit 0
fi
export DEBIAN_FRONTEND=noninteractive
apt-get update -q
apt-get install -y -q --no-install-recommends aapt android-framework-res ffmpeg
