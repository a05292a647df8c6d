package ads;

/**
 * Stand-in for the ads SDK video player's factory of media extractors.
 */
public interface ExtractorFactory {
    Extractor[] createExtractors();
}
