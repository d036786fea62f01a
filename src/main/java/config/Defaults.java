/*
 * Shared static settings: four sizes that each start at 10, and an SdkClient reference that is
 * null here.
 */
package config;

import sdk.SdkClient;

public final class Defaults {
    public static int bufferSize = 10;
    public static int queueSize = 10;
    public static int poolSize = 10;
    public static int batchSize = 10;
    public static SdkClient client;
}
