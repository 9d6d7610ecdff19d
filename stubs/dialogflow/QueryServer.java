/*
 * Stand-in for the Dialogflow v1 query API (/v1/query), a server that can't be had here. It
 * takes the applicant's words from a POST body {"query":[text],...} or a GET ?query=text, picks
 * the first intent of a small table whose pattern they match, and answers
 * {"result":{"fulfillment":{"speech":...},"metadata":{"intentName":...},"parameters":{...}}}.
 * Nothing matched: "Come again?". Run: java dialogflow.QueryServer [port], then point the app's
 * setting dialogflow.url at http://127.0.0.1:port/v1/query?v=20150910.
 */
package dialogflow;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QueryServer {

    /** Intent name, pattern of the applicant's words, reply; the first match wins. */
    private static final String[][] INTENTS = {
            {"Fail", "quit|give up|don'?t know|no idea", "I'm sorry but you fail the initial interview"},
            {"Done", "\\bdone\\b|result", "Okay I will show you your result now"},
            {"Goals", "goal|future|dream", "That is not impossible for you to achieve your goal. Congratulations! you passed the initial interview."},
            {"Weakness", "weakness|impatient|perfectionist", "Tell me, what are your goals for the future?"},
            {"Strength", "strength|talent|good at|hard ?working", "I see, you're talented. That means that is a strength of yours. How about weakness?"},
            {"Study", "university|college|studied|graduate", "So you've studied at the well known University. and what we are expecting from you?"},
            {"Experience", "experience|worked|office", "So how do you apply your experience in this job?"},
            {"About", "\\bi am\\b|\\bi'm\\b|my name", "So tell me what kind of work environments you’ve experienced?"},
    };
    private static final Pattern WEIGHT = Pattern.compile("convert ([0-9.]+) ?(kg|lb)s? (?:to|in) (kg|lb)");

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/v1/query?v=20150910");
    }

    /** Serves on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/query", QueryServer::handle);
        server.start();
        return server;
    }

    /**
     * No Authorization header is read or checked here, whereas the Dialogflow v1 API turns away a
     * request that has no client access token.
     */
    private static void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        int status = 200;
        try {
            body = answer(query(exchange)).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException | IllegalArgumentException e) {
            status = 400;
            body = ("{\"status\":{\"code\":400,\"errorDetails\":" + JSONObject.quote(e.getMessage()) + "}}")
                    .getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String query(HttpExchange exchange) throws IOException, JSONException {
        if ("POST".equals(exchange.getRequestMethod())) {
            String json = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A POST whose query is a plain string gets 400 here, because getJSONArray throws;
            // Dialogflow v1 accepts a string as well as an array.
            return new JSONObject(json).getJSONArray("query").getString(0);
        }
        String params = exchange.getRequestURI().getRawQuery();
        for (String param : params == null ? new String[0] : params.split("&")) {
            if (param.startsWith("query=")) {
                return URLDecoder.decode(param.substring(6), "UTF-8");
            }
        }
        throw new IllegalArgumentException("query is missing");
    }

    private static JSONObject answer(String query) throws JSONException {
        String words = query.toLowerCase();
        String intent = "Default Fallback Intent";
        String speech = "Come again?";
        JSONObject parameters = new JSONObject();
        Matcher weight = WEIGHT.matcher(words);
        if (weight.find()) {
            intent = "WEIGHT";
            speech = "Converting " + weight.group(1) + " " + weight.group(2) + " to " + weight.group(3) + ".";
            parameters.put("unit-weight", new JSONObject()
                    .put("amount", Double.parseDouble(weight.group(1))).put("unit", weight.group(2)));
            parameters.put("unit-weight-name", weight.group(3));
        } else {
            for (String[] row : INTENTS) {
                if (Pattern.compile(row[1]).matcher(words).find()) {
                    intent = row[0];
                    speech = row[2];
                    break;
                }
            }
        }
        // A successful reply here has no status, id or sessionId members, which Dialogflow v1
        // replies carry.
        return new JSONObject().put("result", new JSONObject()
                .put("resolvedQuery", query)
                .put("parameters", parameters)
                .put("metadata", new JSONObject().put("intentName", intent))
                .put("fulfillment", new JSONObject().put("speech", speech)));
    }
}
