package tv.sputnik24.ui.fragment

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource

class HttpDataSourceFactory(private val httpDataSourceFactory: DefaultHttpDataSource.Factory) :
    DataSource.Factory {
    override fun createDataSource(): DataSource {
        // Each loader gets a fresh data source, as a source holds one open connection.
        return httpDataSourceFactory.createDataSource()
    }
}
