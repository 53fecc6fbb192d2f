package air.com.arsnetworks.poems;

/** Written by the build (pom.xml: poet.id, api.url, stream.url). */
public final class BuildConfig {
    /** The id of the database's own poet. */
    public static final int POET_ID = ${poet.id};
    public static final String API_URL = "${api.url}";
    public static final String STREAM_URL = "${stream.url}";
}
