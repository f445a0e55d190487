/*
 * Supplies media extractors: the Uri-and-map overload defers to ExtractorsFactoryDefaults, while
 * the no-argument overload takes its array from ExtractorSource.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return ExtractorSource.newExtractors();
    }
}
