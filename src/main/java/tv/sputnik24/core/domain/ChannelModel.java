/*
 * Holds the full detail of one channel: description, logo, current program, preview image, pg,
 * favourite flag, source, tags, slug and two access flags. Only name, pg and slug are checked
 * non-null; every other reference field may be null. equals, hashCode and toString each walk all
 * thirteen fields in constructor order.
 */
package tv.sputnik24.core.domain;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelModel {
    public final boolean accessByGeo;
    public final boolean accessBySubscribe;
    public final String description;
    public final int id;
    public final boolean isFavourite;
    public final String logo;
    public final String name;
    public final String pg;
    public final String previewImage;
    public final String programNow;
    public final String slug;
    public final String source;
    /**
     * Declared as a List of TagModel but filled from a raw ArrayList. The constructor keeps the
     * caller's list object itself, so later changes to that list show through here and change
     * hashCode.
     */
    public final List<TagModel> tags;

    /**
     * Parameters run id, name, description, logo, programNow, previewImage, pg, isFavourite,
     * source, tags, slug, accessByGeo, accessBySubscribe, and hashCode, equals and toString follow
     * this same order.
     */
    public ChannelModel(int id, String name, String description, String logo, String programNow, String previewImage, String pg, boolean isFavourite, String source, ArrayList tags, String slug, boolean accessByGeo, boolean accessBySubscribe) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pg, "pg");
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.id = id;
        this.name = name;
        this.description = description;
        this.logo = logo;
        this.programNow = programNow;
        this.previewImage = previewImage;
        this.pg = pg;
        this.isFavourite = isFavourite;
        this.source = source;
        this.tags = tags;
        this.slug = slug;
        this.accessByGeo = accessByGeo;
        this.accessBySubscribe = accessBySubscribe;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field: 0 for a null
        // reference and 1 or 0 for a boolean. Int overflow simply wraps.
        int m = (this.id * 31 + this.name.hashCode()) * 31;
        String description = this.description;
        int hashCode = (m + (description == null ? 0 : description.hashCode())) * 31;
        String logo = this.logo;
        int hashCode2 = (hashCode + (logo == null ? 0 : logo.hashCode())) * 31;
        String programNow = this.programNow;
        int hashCode3 = (hashCode2 + (programNow == null ? 0 : programNow.hashCode())) * 31;
        String previewImage = this.previewImage;
        int m2 = ((hashCode3 + (previewImage == null ? 0 : previewImage.hashCode())) * 31 + this.pg.hashCode()) * 31;
        // For example, a running value of 10 with isFavourite true becomes (10+1)*31 = 341 before
        // source is added.
        int i3 = (m2 + (this.isFavourite ? 1 : 0)) * 31;
        String source = this.source;
        int hashCode4 = (i3 + (source == null ? 0 : source.hashCode())) * 31;
        List tags = this.tags;
        // A null tags list adds 0; a non-null one adds List.hashCode, which depends on every
        // TagModel inside.
        int m3 = ((hashCode4 + (tags != null ? tags.hashCode() : 0)) * 31 + this.slug.hashCode()) * 31;
        int i5 = (m3 + (this.accessByGeo ? 1 : 0)) * 31;
        return i5 + (this.accessBySubscribe ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelModel)) {
            return false;
        }
        ChannelModel channelModel = (ChannelModel) obj;
        // Tags compare with List.equals, so two channels match only when their tag lists hold
        // equal elements in the same order.
        return this.id == channelModel.id && Intrinsics.areEqual(this.name, channelModel.name) && Intrinsics.areEqual(this.description, channelModel.description) && Intrinsics.areEqual(this.logo, channelModel.logo) && Intrinsics.areEqual(this.programNow, channelModel.programNow) && Intrinsics.areEqual(this.previewImage, channelModel.previewImage) && Intrinsics.areEqual(this.pg, channelModel.pg) && this.isFavourite == channelModel.isFavourite && Intrinsics.areEqual(this.source, channelModel.source) && Intrinsics.areEqual(this.tags, channelModel.tags) && Intrinsics.areEqual(this.slug, channelModel.slug) && this.accessByGeo == channelModel.accessByGeo && this.accessBySubscribe == channelModel.accessBySubscribe;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", logo=");
        sb.append(this.logo);
        sb.append(", programNow=");
        sb.append(this.programNow);
        sb.append(", previewImage=");
        sb.append(this.previewImage);
        sb.append(", pg=");
        sb.append(this.pg);
        sb.append(", isFavourite=");
        sb.append(this.isFavourite);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", accessByGeo=");
        sb.append(this.accessByGeo);
        sb.append(", accessBySubscribe=");
        sb.append(this.accessBySubscribe);
        sb.append(")");
        return sb.toString();
    }
}
