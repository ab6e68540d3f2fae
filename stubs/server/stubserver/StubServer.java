/* Backend stand-in: the app's backend on a local MockWebServer (point the app at url() with -Dqrcode.server=...). */
package stubserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;

import okhttp3.mockwebserver.MockWebServer;

public final class StubServer {
    private final MockWebServer server = new MockWebServer();
    final Backend backend = new Backend();

    private StubServer() {
    }

    /** port 0 picks a free port. */
    public static StubServer start(int port) {
        StubServer stub = new StubServer();
        stub.server.setDispatcher(stub.backend);
        try {
            stub.server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public void close() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Port from args[0] or 8080; prints the url and runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(stub.url());
        Thread.currentThread().join();
    }
}
