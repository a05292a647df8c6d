package ads;

/**
 * Stand-in for the ads SDK's request credentials that a session is created with.
 */
public final class Credentials {
}
