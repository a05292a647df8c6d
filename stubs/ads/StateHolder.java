package ads;

/**
 * Stand-in for a shared state object of the ads SDK's task queue, kept in KeyAgreementProvider.
 */
public final class StateHolder {
}
