/*
 * Describes one interest with a required title and slug, optional image and svg strings, an active
 * flag and a mutable selection flag. Instances are built directly or from a core model through the
 * static Companion, and they compare by value across all seven fields.
 */
package tv.sputnik24.ui.model;


import kotlin.jvm.internal.Intrinsics;

public final class Interest {
    public static final Interest$Companion Companion = new Interest$Companion(0);
    public final int id;
    public final String title;
    public final String slug;
    public final boolean active;
    public final String image;
    public final String svg;
    /**
     * The only mutable field. Because equals and hashCode include it, flipping it makes the object
     * unequal to an otherwise identical copy.
     */
    public boolean isSelected;

    public Interest(int id, String title, String slug, boolean active, String image, String svg, boolean isSelected) {
        // title and slug must not be null, which lets hashCode call hashCode on them without
        // guards; image and svg may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.id = id;
        this.title = title;
        this.slug = slug;
        this.active = active;
        this.image = image;
        this.svg = svg;
        this.isSelected = isSelected;
    }

    @Override
    public final int hashCode() {
        int hash = ((((this.id * 31) + this.title.hashCode()) * 31) + this.slug.hashCode()) * 31;
        int activeHash = this.active ? 1 : 0;
        int hash2 = (hash + activeHash) * 31;
        // A null image or svg adds 0 before the next multiply by 31. Null and a string whose hash
        // is 0 therefore hash alike, but equals still tells them apart.
        int imageHash = (hash2 + (this.image == null ? 0 : this.image.hashCode())) * 31;
        String svg = this.svg;
        int svgHash = (imageHash + (svg != null ? svg.hashCode() : 0)) * 31;
        return svgHash + (this.isSelected ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interest)) {
            return false;
        }
        Interest interest = (Interest) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two interests that both lack an image
        // or svg can still match.
        return this.id == interest.id && Intrinsics.areEqual(this.title, interest.title) && Intrinsics.areEqual(this.slug, interest.slug) && this.active == interest.active && Intrinsics.areEqual(this.image, interest.image) && Intrinsics.areEqual(this.svg, interest.svg) && this.isSelected == interest.isSelected;
    }

    public final String toString() {
        int id = this.id;
        String title = this.title;
        String slug = this.slug;
        boolean active = this.active;
        String image = this.image;
        String svg = this.svg;
        boolean isSelected = this.isSelected;
        StringBuilder sb = new StringBuilder("Interest(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", slug=");
        sb.append(slug);
        sb.append(", active=");
        sb.append(active);
        sb.append(", image=");
        sb.append(image);
        sb.append(", svg=");
        sb.append(svg);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(")");
        return sb.toString();
    }
}
