/*
 * Supplies extractors: the URI-and-map form hands this factory, the URI and the map to
 * ExtractorFactoryDefaults, and the no-argument form returns what ExtractorsProvider creates.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

/** Default implementation for {@link ExtractorFactory} */
public final class MediaExtractorFactory implements ExtractorFactory {
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return ExtractorsProvider.createExtractors();
    }
}
