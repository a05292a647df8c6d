package ads;

/**
 * Stand-in for the second media extractor of the ads SDK's video player.
 */
public final class AuxiliaryExtractor implements Extractor {
}
