/*
 * Holds one public, mutable raw ArrayList that starts empty for each instance.
 */
package tv.sputnik24.local.datasource;

import java.util.ArrayList;

public final class SearchLocalDataSourceImpl {

    public final ArrayList cachedSearchHistory = new ArrayList<>();
}
