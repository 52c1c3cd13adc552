/*
 * Stand-in for every outside server the user service calls, in one plain-Java program on one
 * port: the partner "ellabook" user API (/ellabook/api), the endpoints of the resource and
 * common services behind their Feign clients (/v1/...), and the SMS gateway (/sms/...).
 * State lives in memory, one set per started server.
 */
package standin.outside;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public final class OutsideServices {

    public static final int DEFAULT_PORT = 8090;

    private OutsideServices() {
    }

    /**
     * Starts the stand-in on the port (0 picks a free one) and returns the running server;
     * getAddress().getPort() tells the port, stop(0) ends it.
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        EllabookUsers users = new EllabookUsers();
        server.createContext("/ellabook/api", new EllabookApi(users));
        server.createContext("/v1/", new SiblingServices(users));
        server.createContext("/sms/", new SmsGateway());
        server.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "outside-services");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    /**
     * Port from the first argument, else the system property "port", else 8090.
     */
    public static void main(String[] args) throws IOException {
        int port = DEFAULT_PORT;
        if (args.length > 0) {
            port = Integer.parseInt(args[0].trim());
        } else if (System.getProperty("port") != null) {
            port = Integer.parseInt(System.getProperty("port").trim());
        }
        HttpServer server = start(port);
        System.out.println("outside-services listening on port " + server.getAddress().getPort());
    }
}
