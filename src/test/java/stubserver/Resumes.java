package stubserver;

/** Test code only: the id of a member's resume on the running stand-in (what the talent list hands to ResumeDetailActivity). */
public final class Resumes {

    private Resumes() {
    }

    public static String id(StubServer server, String mobile) {
        synchronized (server.backend) {
            return server.backend.members.get(mobile).resume.get("id").getAsString();
        }
    }
}
