package ads;

/**
 * Stand-in for the media extractor type of the ads SDK's video player; only created here, never
 * run.
 */
public interface Extractor {
}
