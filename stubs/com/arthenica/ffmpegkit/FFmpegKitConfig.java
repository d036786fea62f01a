/*
 * A session runs through ffmpegExecute, which adds it to the running set before ffmpeg starts and
 * removes it when it returns, so cancelAll reaches only sessions inside that span. Starting the
 * process and cancelling both lock the session: a cancel that comes before the start yields CANCEL
 * with no process, and one that comes after destroys the process. asyncFFmpegExecute runs this on
 * a pool of ten daemon threads and then calls the completion callback on that same worker thread.
 */
package com.arthenica.ffmpegkit;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for ffmpeg-kit's FFmpegKitConfig (com.arthenica:ffmpeg-kit, not served). A session runs
 * Debian's /usr/bin/ffmpeg as a process with the session's arguments. Its log (stderr) goes to
 * logcat under the tag "ffmpeg-kit", its progress (ffmpeg's -progress report on stdout) goes to the
 * statistics callback, and its exit code becomes the session's return code.
 */
public class FFmpegKitConfig {
    static final String TAG = "ffmpeg-kit";
    static final String FFMPEG = "/usr/bin/ffmpeg";

    private static volatile StatisticsCallback globalStatisticsCallback;
    private static final Set<FFmpegSession> running = ConcurrentHashMap.newKeySet();
    private static final ExecutorService asyncExecutorService = Executors.newFixedThreadPool(10, r -> {
        Thread thread = new Thread(r, "ffmpeg-kit");
        thread.setDaemon(true);
        return thread;
    });

    private FFmpegKitConfig() {
    }

    public static void enableStatisticsCallback(StatisticsCallback statisticsCallback) {
        globalStatisticsCallback = statisticsCallback;
    }

    /** Splits a command line on spaces; single or double quotes keep spaces and are dropped. */
    public static String[] parseArguments(String command) {
        List<String> argumentList = new ArrayList<>();
        StringBuilder currentArgument = new StringBuilder();
        boolean singleQuoteStarted = false;
        boolean doubleQuoteStarted = false;
        for (int i = 0; i < command.length(); i++) {
            Character previousChar = i > 0 ? command.charAt(i - 1) : null;
            char currentChar = command.charAt(i);
            if (currentChar == ' ') {
                if (singleQuoteStarted || doubleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else if (currentArgument.length() > 0) {
                    argumentList.add(currentArgument.toString());
                    currentArgument = new StringBuilder();
                }
            } else if (currentChar == '\'' && (previousChar == null || previousChar != '\\')) {
                if (singleQuoteStarted) {
                    singleQuoteStarted = false;
                } else if (doubleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else {
                    singleQuoteStarted = true;
                }
            } else if (currentChar == '"' && (previousChar == null || previousChar != '\\')) {
                if (doubleQuoteStarted) {
                    doubleQuoteStarted = false;
                } else if (singleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else {
                    doubleQuoteStarted = true;
                }
            } else {
                currentArgument.append(currentChar);
            }
        }
        if (currentArgument.length() > 0) {
            argumentList.add(currentArgument.toString());
        }
        return argumentList.toArray(new String[0]);
    }

    /** Runs the session on the calling thread and returns when ffmpeg has exited. */
    public static void ffmpegExecute(FFmpegSession session) {
        running.add(session);
        try {
            List<String> command = new ArrayList<>(Arrays.asList(FFMPEG, "-nostdin", "-progress", "pipe:1"));
            command.addAll(Arrays.asList(session.arguments));
            Process process;
            synchronized (session) {
                if (session.cancelled) {
                    session.complete(new ReturnCode(ReturnCode.CANCEL));
                    return;
                }
                process = new ProcessBuilder(command).start();
                session.process = process;
            }
            Thread logReader = new Thread(() -> log(process.getErrorStream()), "ffmpeg-kit-log");
            logReader.start();
            readProgress(session, process.getInputStream());
            int exitCode = process.waitFor();
            logReader.join();
            session.complete(new ReturnCode(session.cancelled ? ReturnCode.CANCEL : exitCode));
        } catch (IOException | InterruptedException e) {
            // a cancelled session's streams close under it; otherwise the session ends without a
            // return code, which no caller counts as success or cancel
            if (session.cancelled) {
                session.complete(new ReturnCode(ReturnCode.CANCEL));
                return;
            }
            Log.w(TAG, "FFmpeg execute failed: " + Arrays.toString(session.arguments), e);
            if (session.process != null) {
                session.process.destroy();
            }
        } finally {
            running.remove(session);
        }
    }

    static void asyncFFmpegExecute(FFmpegSession session) {
        asyncExecutorService.submit(() -> {
            ffmpegExecute(session);
            if (session.completeCallback != null) {
                try {
                    session.completeCallback.apply(session);
                } catch (Exception e) {
                    Log.w(TAG, "Exception thrown inside session complete callback.", e);
                }
            }
        });
    }

    static void cancelAll() {
        for (FFmpegSession session : running) {
            synchronized (session) {
                session.cancelled = true;
                if (session.process != null) {
                    session.process.destroy();
                }
            }
        }
    }

    private static void log(InputStream stderr) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stderr, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Log.d(TAG, line);
            }
        } catch (IOException ignored) {
            // the process is gone
        }
    }

    // ffmpeg writes key=value lines; each block ends with progress=continue or progress=end
    private static void readProgress(FFmpegSession session, InputStream stdout) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stdout, StandardCharsets.UTF_8));
        double time = 0;
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.startsWith("out_time_us=")) {
                try {
                    time = Long.parseLong(line.substring("out_time_us=".length())) / 1000.0;
                } catch (NumberFormatException ignored) {
                    // "N/A" before the first frame
                }
            } else if (line.startsWith("progress=")) {
                StatisticsCallback callback = globalStatisticsCallback;
                if (callback != null) {
                    try {
                        callback.apply(new Statistics(session.getSessionId(), time));
                    } catch (Exception e) {
                        Log.w(TAG, "Exception thrown inside global statistics callback.", e);
                    }
                }
            }
        }
    }
}
