package stubserver;

/** Test code only: marks a signed-up member paid on the running backend stand-in, which itself always answers unpaid. */
public final class Billing {

    private Billing() {
    }

    public static void setPaid(StubServer server, String mobile) {
        synchronized (server.backend) {
            server.backend.members.get(mobile).paid = true;
        }
    }
}
