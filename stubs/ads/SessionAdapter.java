package ads;

/**
 * Stand-in for the ads SDK's connection callbacks of a session's client.
 */
public final class SessionAdapter {
    public SessionAdapter(JobManager manager, Credentials credentials, Session session) {
    }
}
