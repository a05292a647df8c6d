package ads;

/**
 * Stand-in for the ads SDK's connection failure listener of a session's client.
 */
public final class Informer {
    public Informer(JobManager manager, Session session) {
    }
}
