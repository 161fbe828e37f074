package tv.sputnik24.core.domain;

import androidx.media3.exoplayer.RendererCapabilities$_CC;

import okio.Okio;

/**
 * Equality and hashing rest on link alone. The constructor does not check link, so it may be null.
 */
public final class AdModel {
    public final String link;

    public AdModel(String link) {
        this.link = link;
    }

    @Override
    public final String toString() {
        return RendererCapabilities$_CC.m(new StringBuilder("AdModel(link="), this.link, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AdModel) && Okio.areEqual(this.link, ((AdModel) obj).link);
    }

    @Override
    public final int hashCode() {
        // A null link hashes to 0.
        String str = this.link;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
