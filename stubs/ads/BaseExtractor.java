package ads;

/**
 * Stand-in for the first media extractor of the ads SDK's video player.
 */
public final class BaseExtractor implements Extractor {
}
