package testing;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** Test media made and measured with Debian's ffmpeg and ffprobe. */
public final class Media {
    private Media() {
    }

    /** A one-second 24 fps video with a sine tone, of the given size. */
    public static File video(File file, int width, int height) throws Exception {
        run("ffmpeg", "-nostdin", "-loglevel", "error", "-y", "-f", "lavfi", "-i",
            "testsrc=size=" + width + "x" + height + ":rate=24", "-f", "lavfi", "-i", "sine",
            "-t", "1", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest",
            file.getPath());
        return file;
    }

    /** The video repeated to the given seconds, copied without re-encoding. */
    public static File loop(File video, File file, int seconds) throws Exception {
        run("ffmpeg", "-nostdin", "-loglevel", "error", "-y", "-stream_loop", "-1", "-i", video.getPath(),
            "-t", String.valueOf(seconds), "-c", "copy", file.getPath());
        return file;
    }

    /** WIDTHxHEIGHT of the first video stream. */
    public static String size(File file) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
            "stream=width,height", "-of", "csv=s=x:p=0", file.getPath()).trim();
    }

    public static void write(File file, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs the command; its output, or an exception when it fails. */
    public static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IllegalStateException(String.join(" ", command) + ": " + output);
        }
        return output;
    }
}
