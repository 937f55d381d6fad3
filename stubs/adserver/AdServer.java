package adserver;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * Stand-in for the ad server, an outside service: it answers from the data file beside it, at once
 * and in the caller's thread, and records each report that it is sent.
 */
public final class AdServer {
    /** The data file; where it can't be read, the server can't be reached. */
    public static String data = "ad-server.properties";
    public static final List<String> reports = new ArrayList<>();

    private static InputStream open(String name) throws IOException {
        InputStream in = AdServer.class.getResourceAsStream(name);
        if (in == null) {
            throw new FileNotFoundException("the ad server has no " + name);
        }
        return in;
    }

    private static Properties read() throws IOException {
        Properties properties = new Properties();
        try (InputStream in = open(data)) {
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        return properties;
    }

    /** The status of the app ("app") and of each position (by its id). */
    public static Map<String, String> config() throws IOException {
        Map<String, String> answer = new HashMap<>();
        read().forEach((key, value) -> {
            if (key.toString().endsWith(".status")) {
                answer.put(key.toString().replace(".status", ""), value.toString());
            }
        });
        return answer;
    }

    /** A request id and result: "ad" with the ad's fields, else a refusal with code and message. */
    public static Map<String, String> ad(String positionId, String adType) throws IOException {
        Properties properties = read();
        String prefix = positionId + ".";
        String result = properties.getProperty(prefix + "answer", "none");
        if (result.equals("ad") && !adType.equals(properties.getProperty(prefix + "type"))) {
            result = "none";
        }
        Map<String, String> answer = new HashMap<>();
        for (String key : properties.stringPropertyNames()) {
            if (key.startsWith(prefix)) {
                answer.put(key.substring(prefix.length()), properties.getProperty(key));
            }
        }
        if (!result.equals("ad")) {
            String[] refusal = properties.getProperty("refusal." + result).split(" ", 2);
            answer.put("code", refusal[0]);
            answer.put("message", refusal[1]);
        }
        answer.put("result", result);
        answer.put("requestId", UUID.randomUUID().toString());
        return answer;
    }

    public static byte[] image(String name) throws IOException {
        try (InputStream in = open(name)) {
            return in.readAllBytes();
        }
    }

    public static void report(String report) {
        reports.add(report);
    }
}
