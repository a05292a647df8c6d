package app.appset;

/**
 * Stand-in for Play services' parcel helper, whose static field AppSetIdCallbackStub reads before
 * the parcelables of a reply; the value is not used.
 */
final class ParcelHeader {
    static int header;
}
