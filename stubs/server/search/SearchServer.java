/*
 * Answers requests one at a time: the search path gets JSON for up to six folder names holding
 * every query word, with the next offset as bookmark, or -end- once a page comes back empty; any
 * other path gets the file named by its last segment, or 404 if absent or empty.
 */
package search;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stand-in for the image search service, not in the app: serves the images of its folder whose names
 * hold the query's words, PAGE at a time. Its own HTTP, as the JDK's refuses the app's raw braces.
 */
public class SearchServer {

    static final int PAGE = 6;

    /** Starts a server on 127.0.0.1 at a free port, answering on a thread of its own. */
    public static ServerSocket start(File folder) throws IOException {
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    answer(socket, folder, "http://127.0.0.1:" + server.getLocalPort());
                } catch (Exception e) {
                    // that request goes unanswered
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    static void answer(Socket socket, File folder, String base) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
        String target = in.readLine().split(" ")[1];
        while (!in.readLine().isEmpty()) {
            // the headers are not needed
        }
        File file = new File(folder, target.substring(target.lastIndexOf('/') + 1));
        byte[] body = target.startsWith("/resource/BaseSearchResource/get/?data=")
                ? search(URLDecoder.decode(target.substring(target.indexOf('=') + 1), "UTF-8"), folder, base).getBytes("UTF-8")
                : file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        String status = body.length > 0 ? "200 OK" : "404 Not Found";
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 " + status + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
        out.write(body);
    }

    static String search(String data, File folder, String base) {
        JsonObject options = JsonParser.parseString(data).getAsJsonObject().getAsJsonObject("options");
        JsonArray bookmarks = options.getAsJsonArray("bookmarks");
        int from = bookmarks.size() == 0 || bookmarks.get(0).isJsonNull() ? 0 : bookmarks.get(0).getAsInt();
        String[] words = options.get("query").getAsString().toLowerCase().split("\\s+");
        JsonArray results = new JsonArray();
        Arrays.stream(folder.list()).sorted().filter(name -> Arrays.stream(words).allMatch(name.toLowerCase()::contains))
                .skip(from).limit(PAGE).forEach(name -> {
                    JsonObject result = new JsonObject();
                    result.addProperty("thumbnail", base + "/thumbs/" + name);
                    result.addProperty("original", base + "/images/" + name);
                    results.add(result);
                });
        boolean end = results.size() == 0;
        return String.format("{\"resourceResponse\": {\"data\": {\"results\": %s}, \"bookmark\": \"%s\", \"errorObject\": {},"
                + " \"resourceErrorObject\": {\"code\": \"%s\"}}}", results, end ? "-end-" : from + results.size(), end ? "EmptyResults" : "OK");
    }
}
