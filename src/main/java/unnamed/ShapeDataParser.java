/*
 * Reads one JSON object describing a shape into a ShapeData. Each key recognised through NAMES is
 * mapped by its index to a field, and any other key is skipped. The int argument sets the starting
 * value of one boolean, which a key at index 4 can later override.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeDataParser {
    /**
     * The key order fixes the case numbers in parse, so reordering NAMES changes which field each
     * key fills.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("", "", "", "", "");

    public static ShapeData parse(JsonReader reader, AnimationComposition composition, int i) throws IOException {
        // Starts true only when i is 3; a key at index 4 then sets it from whether its value
        // equals 3.
        boolean z = i == 3;
        String str = null;
        AnimatablePointValue<PointF, PointF> animatablePointValue = null;
        AnimatableFloatValue animatableFloatValue = null;
        boolean z2 = false;
        while (reader.h()) {
            // selectName gives the matching key's index in NAMES, and any unmatched key falls to
            // default; a repeated key overwrites the earlier value.
            switch (reader.selectName(NAMES)) {
                case 0:
                    str = reader.x();
                    break;
                case 1:
                    animatablePointValue = PointValueParser.parse(reader, composition);
                    break;
                case 2:
                    animatableFloatValue = FloatValueParser.parse(reader, composition);
                    break;
                case 3:
                    z2 = reader.i();
                    break;
                case 4:
                    z = reader.s() == 3;
                    break;
                default:
                    reader.D();
                    reader.E();
                    break;
            }
        }
        // A field whose key never appeared stays null or false.
        return new ShapeData(str, animatablePointValue, animatableFloatValue, z, z2);
    }
}
