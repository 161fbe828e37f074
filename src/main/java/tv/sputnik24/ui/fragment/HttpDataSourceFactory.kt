package tv.sputnik24.ui.fragment

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource

class HttpDataSourceFactory(private val httpDataSource: DefaultHttpDataSource) :
    DataSource.Factory {
    override fun createDataSource(): DataSource {
        // Every call returns this same instance, never a fresh data source.
        return httpDataSource
    }
}
