package ads;

/**
 * Stand-in for the ads SDK's session that KeyAgreementProvider.createSession hands back.
 */
public final class Session {
    public Session(JobManager manager) {
    }
}
