package app.appset;

/**
 * Stand-in for the base class of Play services' IAppSetIdCallback implementations, which
 * AppSetIdCallbackStub casts itself to.
 */
public abstract class AppSetIdCallbackBase extends AppSetIdCallbackStub {
}
