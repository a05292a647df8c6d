package ads;

/**
 * Stand-in for a lock object of the ads SDK's task queue, kept in KeyAgreementProvider.
 */
public final class SyncLock {
}
