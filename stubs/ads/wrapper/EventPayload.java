package ads.wrapper;

/** Stand-in for the ads SDK's event payload (only cast to). */
public class EventPayload {
}
