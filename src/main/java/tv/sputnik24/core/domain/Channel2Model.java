/*
 * Holds a channel list entry together with its current program: name, progress, and an optional
 * description and image. Name, programName and slug must be non-null, while logo,
 * programDescription and programImage may be null. Hashing, equality and toString all cover the
 * same eight fields in constructor order.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class Channel2Model {
    public final int id;
    public final String logo;
    public final String name;
    public final String programDescription;
    public final String programImage;
    public final String programName;
    public final int programProgress;
    public final String slug;

    public Channel2Model(int id, String name, String logo, String programName, int programProgress, String slug) {
        // Delegates with a null programDescription and programImage, so such instances equal only
        // others that also lack both.
        this(id, name, logo, programName, programProgress, slug, null, null);
    }

    @Override
    public final int hashCode() {
        int m = (this.id * 31 + this.name.hashCode()) * 31;
        String logo = this.logo;
        // Folds the fields in constructor order with factor 31 and adds 0 for a null logo. Name,
        // programName and slug are dereferenced directly because the constructor has already
        // checked them.
        int m2 = ((((m + (logo == null ? 0 : logo.hashCode())) * 31 + this.programName.hashCode()) * 31 + this.programProgress) * 31 + this.slug.hashCode()) * 31;
        String programDescription = this.programDescription;
        int hashCode = (m2 + (programDescription == null ? 0 : programDescription.hashCode())) * 31;
        String programImage = this.programImage;
        // A null description or image also adds 0, so null and a string whose hash is 0 give the
        // same code, though equals still tells them apart.
        return hashCode + (programImage != null ? programImage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Channel2Model(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", logo=");
        sb.append(this.logo);
        sb.append(", programName=");
        sb.append(this.programName);
        sb.append(", programProgress=");
        sb.append(this.programProgress);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", programDescription=");
        sb.append(this.programDescription);
        sb.append(", programImage=");
        return sb.append(this.programImage).append(")").toString();
    }

    public Channel2Model(int id, String name, String logo, String programName, int programProgress, String slug, String programDescription, String programImage) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(programName, "programName");
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.programName = programName;
        this.programProgress = programProgress;
        this.slug = slug;
        this.programDescription = programDescription;
        this.programImage = programImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Channel2Model)) {
            return false;
        }
        Channel2Model channel2Model = (Channel2Model) obj;
        // programProgress is part of equality, so the same channel seen at two progress values
        // counts as two unequal objects.
        return this.id == channel2Model.id && Intrinsics.areEqual(this.name, channel2Model.name) && Intrinsics.areEqual(this.logo, channel2Model.logo) && Intrinsics.areEqual(this.programName, channel2Model.programName) && this.programProgress == channel2Model.programProgress && Intrinsics.areEqual(this.slug, channel2Model.slug) && Intrinsics.areEqual(this.programDescription, channel2Model.programDescription) && Intrinsics.areEqual(this.programImage, channel2Model.programImage);
    }
}
