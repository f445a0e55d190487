package unnamed;

import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;

import com.fasterxml.jackson.databind.ser.BeanPropertyFilter;
import com.fasterxml.jackson.databind.ser.PropertyFilter;

/**
 * Helper class used to look up property filters by filter id.
 */
public abstract class PropertyFilterProvider
{
    /**
     * Find the filter to use, based on filter id.
     *<p>
     * Simple implementation just looks up filter method returns, without
     * considering the value to filter; returns {@code null} if no filter
     * is found.
     */
    public PropertyFilter findPropertyFilter(Object filterId, Object valueToFilter) {
        // Lookup uses filterId only. valueToFilter is ignored.
        BeanPropertyFilter f = findFilter(filterId);
        // An unknown id yields null rather than an error.
        if (f == null) {
            return null;
        }
        // Wraps the BeanPropertyFilter with SimpleBeanPropertyFilter.from before returning it.
        return SimpleBeanPropertyFilter.from(f);
    }

    /**
     * Method that is to return filter to use for given filter identifier.
     *
     * @param filterId Identifier for filter to return
     *
     * @return Filter returned, if any; {@code null} if none found
     */
    @Deprecated
    public abstract BeanPropertyFilter findFilter(Object filterId);
}
