/*
 * Rebuilds parcelable objects from a Parcel, with the integer switchId fixed at construction
 * choosing which type to build; newArray uses the same id to size a typed array. Ids 0, 16 to 28
 * and every other id (the default branch) read a framed format: an object header gives the end
 * position, then a loop reads one int header per field, dispatches on the field id, skips ids it
 * does not know, and checks the end before calling the constructor. Ids 1 to 15 use no field
 * headers: most hand the parcel to the type's own constructor, 3, 11 and 15 read values in a fixed
 * order, and 9 reads nothing. Both switches map each id to the same type, so an id added to one
 * must be added to the other.
 */
package com.google.android.gms.appset;

import android.accounts.Account;
import android.app.PendingIntent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.flexbox.FlexboxLayout$LayoutParams;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import okio.Okio;
import okio.Options$Companion;

/**
 * Parcelable.Creator shared by several parcelable types; switchId selects which one it builds.
 */
public final class zzb implements Parcelable.Creator {
    /**
     * Selects the type built by both createFromParcel and newArray; it is final, so one instance
     * always builds one type, and ids outside 0 to 28 (including negatives) fall to the default
     * branch.
     */
    public final int switchId;

    /**
     * Takes any int without checking it; the id is only interpreted later, when a parcel or array
     * is requested.
     */
    public zzb(int i) {
        this.switchId = i;
    }

    /**
     * Reads one object starting at the parcel's current position and returns it as Object; callers
     * cast the result to the type matching switchId. Framed branches leave the position at the end
     * of the object; the rest leave it wherever the type's own reading stops.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // These four locals are shared across branches: cases 19, 21 and the default assign some
        // of them. Each branch reaches them at most once per call, so the false and null starting
        // values are what the built object gets when the parcel omits the matching field.
        boolean optionsFlag4 = false;
        boolean optionsFlag5 = false;
        ConnectionResult connectionResult = null;
        IBinder iBinder = null;
        switch (this.switchId) {
            // Two string fields; either one stays null if absent from the parcel, and field order
            // in the parcel does not matter because each header names its field.
            case 0:
                // Each field header carries the field id in its low 16 bits.
                int validateObjectHeader = Options$Companion.validateObjectHeader(parcel);
                String pairFirst = null;
                String pairSecond = null;
                // The loop stops on reaching the end position from the object header rather than
                // on a field count, so fields may arrive in any order and a repeated field id
                // simply overwrites the earlier value.
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    // The cast to char keeps only the low 16 bits, so the upper half of the header
                    // is ignored when choosing the field; for example a header of 0x00040002
                    // dispatches as field 2.
                    switch ((char) readInt) {
                        case 1:
                            pairFirst = Options$Companion.createString(readInt, parcel);
                            break;
                        case 2:
                            pairSecond = Options$Companion.createString(readInt, parcel);
                            break;
                        default:
                            // Skipping unknown ids lets a parcel written with extra fields still
                            // be read; the skip uses the size carried by the header so the next
                            // readInt lands on the next field header.
                            Options$Companion.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                // Called once the loop has passed the end position, this compares the final
                // position with that end so a field that overran the object boundary is detected
                // before the constructor runs.
                Options$Companion.ensureAtEnd(validateObjectHeader, parcel);
                // Builds a zza with the first string from field 1 and the second from field 2, in
                // that argument order.
                return new zza(pairFirst, pairSecond);
            case 1:
                // Ids 1 and 2, like 4 to 8, 10 and 12 to 14, delegate all reading to the type's
                // own Parcel constructor, so the layout is defined there, not here.
                return new MlltFrame(parcel);
            case 2:
                return new PrivFrame(parcel);
            case 3:
                // Reads three values in a fixed order with no headers: a string, a second string,
                // then a string array; the writer must use the same order or every value shifts.
                String frameFirst = parcel.readString();
                // A null first string or a null array throws NullPointerException here; the second
                // string is passed on even when null.
                Objects.requireNonNull(frameFirst);
                String frameSecond = parcel.readString();
                String[] frameStrings = parcel.createStringArray();
                Objects.requireNonNull(frameStrings);
                // ImmutableList.copyOf takes a snapshot of the array, so later changes to
                // frameStrings do not reach the frame; it also rejects null elements inside the
                // array.
                return new TextInformationFrame(frameFirst, frameSecond, ImmutableList.copyOf(frameStrings));
            case 4:
                return new UrlLinkFrame(parcel);
            case 5:
                return new MotionPhotoMetadata(parcel);
            case 6:
                return new SmtaMetadataEntry(parcel);
            case 7:
                return new PrivateCommand(parcel);
            case 8:
                return new SpliceInsertCommand(parcel);
            case 9:
                // Nothing is read for this id, so the parcel position is left unchanged.
                return new SpliceNullCommand();
            case 10:
                return new SpliceScheduleCommand(parcel);
            case 11:
                // Java evaluates arguments left to right, so the first long read becomes the first
                // constructor argument and the second long the second.
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong());
            case 12:
                return new VorbisComment(parcel);
            case 13:
                // The parcel is checked under the parameter name inParcel before it is handed to
                // the constructor.
                Okio.checkNotNullParameter(parcel, "inParcel");
                return new NavBackStackEntryState(parcel);
            case 14:
                return new ParcelImpl(parcel);
            case 15:
                // Starts from a 0 by 0 params object and fills in starting values; the reads that
                // follow then assign each of these fields from the parcel, plus the margins and
                // the size.
                FlexboxLayout$LayoutParams layoutParams = new FlexboxLayout$LayoutParams(0, 0);
                layoutParams.mOrder = 1;
                layoutParams.mFlexGrow = 0.0f;
                layoutParams.mFlexShrink = 1.0f;
                layoutParams.mAlignSelf = -1;
                layoutParams.mFlexBasisPercent = -1.0f;
                layoutParams.mMinWidth = -1;
                layoutParams.mMinHeight = -1;
                layoutParams.mMaxWidth = 16777215;
                layoutParams.mMaxHeight = 16777215;
                // Fourteen ints, three floats and one byte are read with no headers in this exact
                // sequence: order, grow, shrink, align-self, basis percent, min width, min height,
                // max width, max height, wrap byte, then bottom, left, right and top margins,
                // height and width. Any change in the writer's order changes which field every
                // later value lands in.
                layoutParams.mOrder = parcel.readInt();
                layoutParams.mFlexGrow = parcel.readFloat();
                layoutParams.mFlexShrink = parcel.readFloat();
                layoutParams.mAlignSelf = parcel.readInt();
                layoutParams.mFlexBasisPercent = parcel.readFloat();
                layoutParams.mMinWidth = parcel.readInt();
                layoutParams.mMinHeight = parcel.readInt();
                layoutParams.mMaxWidth = parcel.readInt();
                layoutParams.mMaxHeight = parcel.readInt();
                // Any non-zero byte means true, so 1 and 255 both set wrap-before, and only 0
                // clears it.
                layoutParams.mWrapBefore = parcel.readByte() != 0;
                layoutParams.bottomMargin = parcel.readInt();
                layoutParams.leftMargin = parcel.readInt();
                layoutParams.rightMargin = parcel.readInt();
                layoutParams.topMargin = parcel.readInt();
                // Height is read before width, the reverse of the 0, 0 constructor call above, so
                // the parcel must put height first.
                layoutParams.height = parcel.readInt();
                layoutParams.width = parcel.readInt();
                return layoutParams;
            case 16:
                // Field 1 is a string and field 2 an int; an absent int stays 0 and an absent
                // string stays null.
                int stringIntEnd = Options$Companion.validateObjectHeader(parcel);
                int stringIntValue = 0;
                String stringIntText = null;
                while (parcel.dataPosition() < stringIntEnd) {
                    int stringIntHeader = parcel.readInt();
                    switch ((char) stringIntHeader) {
                        case 1:
                            stringIntText = Options$Companion.createString(stringIntHeader, parcel);
                            break;
                        case 2:
                            stringIntValue = Options$Companion.readInt(stringIntHeader, parcel);
                            break;
                        default:
                            Options$Companion.skipUnknownField(stringIntHeader, parcel);
                            break;
                    }
                }
                Options$Companion.ensureAtEnd(stringIntEnd, parcel);
                // The constructor takes the string first even though it is field 1 and the int is
                // field 2, so field ids and argument positions line up here only by coincidence.
                return new zzc(stringIntText, stringIntValue);
            case 17:
                // Two int fields and a Bundle; a missing Bundle reaches the constructor as null,
                // not as an empty Bundle.
                int extensionEnd = Options$Companion.validateObjectHeader(parcel);
                int extensionField1 = 0;
                int extensionField2 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < extensionEnd) {
                    int extensionHeader = parcel.readInt();
                    switch ((char) extensionHeader) {
                        case 1:
                            extensionField1 = Options$Companion.readInt(extensionHeader, parcel);
                            break;
                        case 2:
                            extensionField2 = Options$Companion.readInt(extensionHeader, parcel);
                            break;
                        case 3:
                            bundle = Options$Companion.createBundle(extensionHeader, parcel);
                            break;
                        default:
                            Options$Companion.skipUnknownField(extensionHeader, parcel);
                            break;
                    }
                }
                Options$Companion.ensureAtEnd(extensionEnd, parcel);
                return new GoogleSignInOptionsExtensionParcelable(extensionField1, extensionField2, bundle);
            case 18:
                // Twelve field ids, each mapped to its own local; the local names carry the field
                // number they come from, which keeps the constructor call at the bottom checkable
                // against the switch.
                int accountEnd = Options$Companion.validateObjectHeader(parcel);
                String accountString2 = null;
                String accountString3 = null;
                Uri uri = null;
                ArrayList accountScopes = null;
                String accountString11 = null;
                String accountString12 = null;
                String accountString4 = null;
                String accountString5 = null;
                String accountString7 = null;
                String accountString9 = null;
                int accountField1 = 0;
                long accountLong8 = 0;
                // Any field the parcel omits keeps its starting value: 0 for the int and the long,
                // null for the strings, the Uri and the scope list.
                while (parcel.dataPosition() < accountEnd) {
                    int accountHeader = parcel.readInt();
                    switch ((char) accountHeader) {
                        case 1:
                            accountField1 = Options$Companion.readInt(accountHeader, parcel);
                            break;
                        case 2:
                            accountString2 = Options$Companion.createString(accountHeader, parcel);
                            break;
                        case 3:
                            accountString3 = Options$Companion.createString(accountHeader, parcel);
                            break;
                        case 4:
                            accountString4 = Options$Companion.createString(accountHeader, parcel);
                            break;
                        case 5:
                            accountString5 = Options$Companion.createString(accountHeader, parcel);
                            break;
                        case 6:
                            // The Uri is built through Uri.CREATOR inside the field's bounds; a
                            // field present but marked null leaves uri null.
                            uri = (Uri) Options$Companion.createParcelable(parcel, accountHeader, Uri.CREATOR);
                            break;
                        case 7:
                            accountString7 = Options$Companion.createString(accountHeader, parcel);
                            break;
                        case 8:
                            accountLong8 = Options$Companion.readLong(accountHeader, parcel);
                            break;
                        case 9:
                            accountString9 = Options$Companion.createString(accountHeader, parcel);
                            break;
                        case 10:
                            // Field 10 becomes an ArrayList of Scope objects, each read through
                            // Scope.CREATOR, the same creator that this class serves for id 20.
                            accountScopes = Options$Companion.createTypedList(parcel, accountHeader, Scope.CREATOR);
                            break;
                        case 11:
                            accountString11 = Options$Companion.createString(accountHeader, parcel);
                            break;
                        case 12:
                            accountString12 = Options$Companion.createString(accountHeader, parcel);
                            break;
                        default:
                            Options$Companion.skipUnknownField(accountHeader, parcel);
                            break;
                    }
                }
                Options$Companion.ensureAtEnd(accountEnd, parcel);
                // Arguments follow field ids 1 through 12 in order, with field 6 as the Uri, field
                // 8 as the long and field 10 as the scope list.
                return new GoogleSignInAccount(accountField1, accountString2, accountString3, accountString4, accountString5, uri, accountString7, accountLong8, accountString9, accountScopes, accountString11, accountString12);
            case 19:
                // Besides its own locals, this branch writes the shared optionsFlag4 and
                // optionsFlag5 for fields 4 and 5, while field 6 uses a branch-local flag.
                int optionsEnd = Options$Companion.validateObjectHeader(parcel);
                Account account = null;
                String optionsString7 = null;
                String optionsString8 = null;
                String optionsString10 = null;
                ArrayList optionsScopes = null;
                ArrayList optionsExtensions = null;
                int optionsField1 = 0;
                boolean optionsFlag6 = false;
                // Fields 2 and 9 are typed lists; field 9 holds extension objects read with the
                // creator behind id 17.
                while (parcel.dataPosition() < optionsEnd) {
                    int optionsHeader = parcel.readInt();
                    switch ((char) optionsHeader) {
                        case 1:
                            optionsField1 = Options$Companion.readInt(optionsHeader, parcel);
                            break;
                        case 2:
                            optionsScopes = Options$Companion.createTypedList(parcel, optionsHeader, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) Options$Companion.createParcelable(parcel, optionsHeader, Account.CREATOR);
                            break;
                        case 4:
                            optionsFlag4 = Options$Companion.readBoolean(optionsHeader, parcel);
                            break;
                        case 5:
                            optionsFlag5 = Options$Companion.readBoolean(optionsHeader, parcel);
                            break;
                        case 6:
                            optionsFlag6 = Options$Companion.readBoolean(optionsHeader, parcel);
                            break;
                        case 7:
                            optionsString7 = Options$Companion.createString(optionsHeader, parcel);
                            break;
                        case 8:
                            optionsString8 = Options$Companion.createString(optionsHeader, parcel);
                            break;
                        case 9:
                            optionsExtensions = Options$Companion.createTypedList(parcel, optionsHeader, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case 10:
                            optionsString10 = Options$Companion.createString(optionsHeader, parcel);
                            break;
                        default:
                            Options$Companion.skipUnknownField(optionsHeader, parcel);
                            break;
                    }
                }
                Options$Companion.ensureAtEnd(optionsEnd, parcel);
                Object obj = (Object) GoogleSignInOptions.zad;
                // The extension list is turned into a map keyed by each extension's zab value; a
                // null list (field 9 absent) yields an empty map rather than null.
                HashMap hashMap = new HashMap();
                if (optionsExtensions != null) {
                    Iterator it = optionsExtensions.iterator();
                    while (it.hasNext()) {
                        GoogleSignInOptionsExtensionParcelable googleSignInOptionsExtensionParcelable = (GoogleSignInOptionsExtensionParcelable) it.next();
                        // HashMap.put replaces any earlier entry with the same key, so when two
                        // extensions share a zab value only the later one in the list survives.
                        hashMap.put(Integer.valueOf(googleSignInOptionsExtensionParcelable.zab), googleSignInOptionsExtensionParcelable);
                    }
                }
                // The constructor receives the map built above in place of the raw field 9 list,
                // and field 10's string comes after it.
                return new GoogleSignInOptions(optionsField1, optionsScopes, account, optionsFlag4, optionsFlag5, optionsFlag6, optionsString7, optionsString8, hashMap, optionsString10);
            case 20:
                int scopeEnd = Options$Companion.validateObjectHeader(parcel);
                int scopeField1 = 0;
                String scopeString2 = null;
                while (parcel.dataPosition() < scopeEnd) {
                    int scopeHeader = parcel.readInt();
                    switch ((char) scopeHeader) {
                        case 1:
                            scopeField1 = Options$Companion.readInt(scopeHeader, parcel);
                            break;
                        case 2:
                            scopeString2 = Options$Companion.createString(scopeHeader, parcel);
                            break;
                        default:
                            Options$Companion.skipUnknownField(scopeHeader, parcel);
                            break;
                    }
                }
                Options$Companion.ensureAtEnd(scopeEnd, parcel);
                return new Scope(scopeField1, scopeString2);
            case 21:
                // Field 1000 is read like any other field; the char cast keeps ids up to 65535, so
                // 1000 dispatches normally.
                int statusEnd = Options$Companion.validateObjectHeader(parcel);
                String statusString2 = null;
                PendingIntent pendingIntent = null;
                int statusField1 = 0;
                int statusField1000 = 0;
                while (parcel.dataPosition() < statusEnd) {
                    int statusHeader = parcel.readInt();
                    switch ((char) statusHeader) {
                        case 1:
                            statusField1 = Options$Companion.readInt(statusHeader, parcel);
                            break;
                        case 2:
                            statusString2 = Options$Companion.createString(statusHeader, parcel);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) Options$Companion.createParcelable(parcel, statusHeader, PendingIntent.CREATOR);
                            break;
                        case 4:
                            // Writes the shared connectionResult local, which stays null when
                            // field 4 is absent.
                            connectionResult = (ConnectionResult) Options$Companion.createParcelable(parcel, statusHeader, ConnectionResult.CREATOR);
                            break;
                        case 1000:
                            statusField1000 = Options$Companion.readInt(statusHeader, parcel);
                            break;
                        default:
                            Options$Companion.skipUnknownField(statusHeader, parcel);
                            break;
                    }
                }
                Options$Companion.ensureAtEnd(statusEnd, parcel);
                // Field 1000 becomes the first constructor argument, ahead of field 1, so the
                // constructor order differs from the field order.
                return new Status(statusField1000, statusField1, statusString2, pendingIntent, connectionResult);
            case 22:
                // Fields 1 and 3 are ints and field 2 a file descriptor read through
                // ParcelFileDescriptor.CREATOR.
                int teleporterEnd = Options$Companion.validateObjectHeader(parcel);
                int teleporterField1 = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                int teleporterField3 = 0;
                while (parcel.dataPosition() < teleporterEnd) {
                    int teleporterHeader = parcel.readInt();
                    switch ((char) teleporterHeader) {
                        case 1:
                            teleporterField1 = Options$Companion.readInt(teleporterHeader, parcel);
                            break;
                        case 2:
                            parcelFileDescriptor = (ParcelFileDescriptor) Options$Companion.createParcelable(parcel, teleporterHeader, ParcelFileDescriptor.CREATOR);
                            break;
                        case 3:
                            teleporterField3 = Options$Companion.readInt(teleporterHeader, parcel);
                            break;
                        default:
                            Options$Companion.skipUnknownField(teleporterHeader, parcel);
                            break;
                    }
                }
                Options$Companion.ensureAtEnd(teleporterEnd, parcel);
                // Arguments follow field order 1, 2, 3.
                return new BitmapTeleporter(teleporterField1, parcelFileDescriptor, teleporterField3);
            case 23:
                // Field 1 holds a string array, field 2 a typed array of cursor windows, field 3
                // an int, field 4 a Bundle and field 1000 an int.
                int holderEnd = Options$Companion.validateObjectHeader(parcel);
                String[] holderStrings = null;
                int holderField3 = 0;
                Bundle holderBundle = null;
                int holderField1000 = 0;
                CursorWindow[] cursorWindows = null;
                while (parcel.dataPosition() < holderEnd) {
                    int holderHeader = parcel.readInt();
                    switch ((char) holderHeader) {
                        case 1:
                            // The size comes from the field header, and the position right after
                            // it is saved so the read below can be bounded by the field rather
                            // than by the array's own contents.
                            int readSize = Options$Companion.readSize(holderHeader, parcel);
                            int dataPosition = parcel.dataPosition();
                            // A size of 0 marks the field as carrying no array, so nothing is read
                            // and the names stay null.
                            if (readSize != 0) {
                                String[] createStringArray = parcel.createStringArray();
                                // Jumping to start plus size puts the position exactly at the end
                                // of the field even if createStringArray consumed fewer bytes than
                                // the header declared; for example a field starting at 120 with
                                // size 48 always continues at 168.
                                parcel.setDataPosition(readSize + dataPosition);
                                holderStrings = createStringArray;
                                break;
                            } else {
                                holderStrings = null;
                                break;
                            }
                        case 2:
                            // Reads the window array through CursorWindow.CREATOR; it stays null
                            // when field 2 is absent.
                            cursorWindows = (CursorWindow[]) Options$Companion.createTypedArray(parcel, holderHeader, CursorWindow.CREATOR);
                            break;
                        case 3:
                            holderField3 = Options$Companion.readInt(holderHeader, parcel);
                            break;
                        case 4:
                            holderBundle = Options$Companion.createBundle(holderHeader, parcel);
                            break;
                        case 1000:
                            holderField1000 = Options$Companion.readInt(holderHeader, parcel);
                            break;
                        default:
                            Options$Companion.skipUnknownField(holderHeader, parcel);
                            break;
                    }
                }
                Options$Companion.ensureAtEnd(holderEnd, parcel);
                // Field 1000 is the first argument here as in Status, followed by the names, the
                // windows, field 3 and the Bundle.
                DataHolder dataHolder = new DataHolder(holderField1000, holderStrings, cursorWindows, holderField3, holderBundle);
                // Map each column name to its index.
                dataHolder.zab = new Bundle();
                // Each name in zag is stored with its position, so a duplicate name keeps only the
                // index of its last occurrence.
                for (int index = 0; index < dataHolder.zag.length; index++) {
                    dataHolder.zab.putInt(dataHolder.zag[index], index);
                }
                // Record the first row index held by each window.
                dataHolder.zac = new int[dataHolder.zah.length];
                // startRow is a running total of rows seen so far, counting rows that two
                // neighbouring windows both hold only once.
                int startRow = 0;
                for (int windowIndex = 0; windowIndex < dataHolder.zah.length; windowIndex++) {
                    dataHolder.zac[windowIndex] = startRow;
                    // Adds the window's row count minus the overlap between the running total and
                    // the window's start position. Trace: window 0 starts at 0 with 10 rows,
                    // giving zac[0] = 0 and total 10; window 1 starts at 8 with 5 rows, giving
                    // zac[1] = 10 and total 10 + 5 - (10 - 8) = 13, so its two overlapping rows
                    // are not counted twice.
                    startRow += dataHolder.zah[windowIndex].getNumRows() - (startRow - dataHolder.zah[windowIndex].getStartPosition());
                }
                return dataHolder;
            case 24:
                // Four fields: an int, a Uri through Uri.CREATOR, and two more ints; absent ints
                // stay 0.
                int imageEnd = Options$Companion.validateObjectHeader(parcel);
                int imageField3 = 0;
                int imageField4 = 0;
                Uri imageUri = null;
                int imageField1 = 0;
                while (parcel.dataPosition() < imageEnd) {
                    int imageHeader = parcel.readInt();
                    switch ((char) imageHeader) {
                        case 1:
                            imageField1 = Options$Companion.readInt(imageHeader, parcel);
                            break;
                        case 2:
                            imageUri = (Uri) Options$Companion.createParcelable(parcel, imageHeader, Uri.CREATOR);
                            break;
                        case 3:
                            imageField3 = Options$Companion.readInt(imageHeader, parcel);
                            break;
                        case 4:
                            imageField4 = Options$Companion.readInt(imageHeader, parcel);
                            break;
                        default:
                            Options$Companion.skipUnknownField(imageHeader, parcel);
                            break;
                    }
                }
                Options$Companion.ensureAtEnd(imageEnd, parcel);
                // Arguments follow field order 1 to 4, with the Uri second.
                return new WebImage(imageField1, imageUri, imageField3, imageField4);
            case 25:
                // An int in field 1 and a string in field 2, passed to the constructor in that
                // order.
                int identityEnd = Options$Companion.validateObjectHeader(parcel);
                int identityField1 = 0;
                String identityString2 = null;
                while (parcel.dataPosition() < identityEnd) {
                    int identityHeader = parcel.readInt();
                    switch ((char) identityHeader) {
                        case 1:
                            identityField1 = Options$Companion.readInt(identityHeader, parcel);
                            break;
                        case 2:
                            identityString2 = Options$Companion.createString(identityHeader, parcel);
                            break;
                        default:
                            Options$Companion.skipUnknownField(identityHeader, parcel);
                            break;
                    }
                }
                Options$Companion.ensureAtEnd(identityEnd, parcel);
                return new ClientIdentity(identityField1, identityString2);
            case 26:
                // Field 2 is a list of invocation objects read through MethodInvocation.CREATOR,
                // the creator that id 27 of this same class provides.
                int telemetryEnd = Options$Companion.validateObjectHeader(parcel);
                int telemetryField1 = 0;
                ArrayList telemetryInvocations = null;
                while (parcel.dataPosition() < telemetryEnd) {
                    int telemetryHeader = parcel.readInt();
                    switch ((char) telemetryHeader) {
                        case 1:
                            telemetryField1 = Options$Companion.readInt(telemetryHeader, parcel);
                            break;
                        case 2:
                            telemetryInvocations = Options$Companion.createTypedList(parcel, telemetryHeader, MethodInvocation.CREATOR);
                            break;
                        default:
                            Options$Companion.skipUnknownField(telemetryHeader, parcel);
                            break;
                    }
                }
                Options$Companion.ensureAtEnd(telemetryEnd, parcel);
                return new TelemetryData(telemetryField1, telemetryInvocations);
            case 27:
                // Nine fields: ints at 1, 2, 3, 8 and 9, longs at 4 and 5, strings at 6 and 7.
                int invocationEnd = Options$Companion.validateObjectHeader(parcel);
                String invocationString6 = null;
                long invocationLong4 = 0;
                long invocationLong5 = 0;
                String invocationString7 = null;
                // Field 9 starts at -1 while every other int starts at 0, so a parcel without
                // field 9 gives the built object -1 there.
                int invocationField9 = -1;
                int invocationField1 = 0;
                int invocationField2 = 0;
                int invocationField3 = 0;
                int invocationField8 = 0;
                while (parcel.dataPosition() < invocationEnd) {
                    int invocationHeader = parcel.readInt();
                    switch ((char) invocationHeader) {
                        case 1:
                            invocationField1 = Options$Companion.readInt(invocationHeader, parcel);
                            break;
                        case 2:
                            invocationField2 = Options$Companion.readInt(invocationHeader, parcel);
                            break;
                        case 3:
                            invocationField3 = Options$Companion.readInt(invocationHeader, parcel);
                            break;
                        case 4:
                            invocationLong4 = Options$Companion.readLong(invocationHeader, parcel);
                            break;
                        case 5:
                            invocationLong5 = Options$Companion.readLong(invocationHeader, parcel);
                            break;
                        case 6:
                            invocationString6 = Options$Companion.createString(invocationHeader, parcel);
                            break;
                        case 7:
                            invocationString7 = Options$Companion.createString(invocationHeader, parcel);
                            break;
                        case 8:
                            invocationField8 = Options$Companion.readInt(invocationHeader, parcel);
                            break;
                        case 9:
                            invocationField9 = Options$Companion.readInt(invocationHeader, parcel);
                            break;
                        default:
                            Options$Companion.skipUnknownField(invocationHeader, parcel);
                            break;
                    }
                }
                Options$Companion.ensureAtEnd(invocationEnd, parcel);
                // Arguments follow field ids 1 through 9 in order.
                return new MethodInvocation(invocationField1, invocationField2, invocationField3, invocationLong4, invocationLong5, invocationString6, invocationString7, invocationField8, invocationField9);
            case 28:
                // Field 4 nests a full sign-in account read through GoogleSignInAccount.CREATOR,
                // which is the id 18 branch of this same class.
                int accountInfoEnd = Options$Companion.validateObjectHeader(parcel);
                int accountInfoField1 = 0;
                Account accountInfoAccount = null;
                int accountInfoField3 = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < accountInfoEnd) {
                    int accountInfoHeader = parcel.readInt();
                    switch ((char) accountInfoHeader) {
                        case 1:
                            accountInfoField1 = Options$Companion.readInt(accountInfoHeader, parcel);
                            break;
                        case 2:
                            accountInfoAccount = (Account) Options$Companion.createParcelable(parcel, accountInfoHeader, Account.CREATOR);
                            break;
                        case 3:
                            accountInfoField3 = Options$Companion.readInt(accountInfoHeader, parcel);
                            break;
                        case 4:
                            googleSignInAccount = (GoogleSignInAccount) Options$Companion.createParcelable(parcel, accountInfoHeader, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            Options$Companion.skipUnknownField(accountInfoHeader, parcel);
                            break;
                    }
                }
                Options$Companion.ensureAtEnd(accountInfoEnd, parcel);
                // Builds a zat from fields 1 to 4 in field order.
                return new zat(accountInfoField1, accountInfoAccount, accountInfoField3, googleSignInAccount);
            // Every id not matched above lands here, so an id such as 29 or -1 builds a zav rather
            // than failing.
            default:
                int binderInfoEnd = Options$Companion.validateObjectHeader(parcel);
                boolean binderInfoFlag4 = false;
                boolean binderInfoFlag5 = false;
                int binderInfoField1 = 0;
                while (parcel.dataPosition() < binderInfoEnd) {
                    int binderInfoHeader = parcel.readInt();
                    switch ((char) binderInfoHeader) {
                        case 1:
                            binderInfoField1 = Options$Companion.readInt(binderInfoHeader, parcel);
                            break;
                        case 2:
                            // The binder is stored in the shared iBinder local, which stays null
                            // when field 2 is absent.
                            iBinder = Options$Companion.readIBinder(binderInfoHeader, parcel);
                            break;
                        case 3:
                            // Reuses the shared connectionResult local; it cannot carry over from
                            // case 21 because each call runs only one branch.
                            connectionResult = (ConnectionResult) Options$Companion.createParcelable(parcel, binderInfoHeader, ConnectionResult.CREATOR);
                            break;
                        case 4:
                            binderInfoFlag4 = Options$Companion.readBoolean(binderInfoHeader, parcel);
                            break;
                        case 5:
                            binderInfoFlag5 = Options$Companion.readBoolean(binderInfoHeader, parcel);
                            break;
                        default:
                            Options$Companion.skipUnknownField(binderInfoHeader, parcel);
                            break;
                    }
                }
                Options$Companion.ensureAtEnd(binderInfoEnd, parcel);
                // Arguments follow field order 1 to 5.
                return new zav(binderInfoField1, iBinder, connectionResult, binderInfoFlag4, binderInfoFlag5);
        }
    }

    /**
     * Returns an array of length i whose element type matches the type createFromParcel builds for
     * the same switchId; every slot starts null.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Each id maps to the same type as in createFromParcel, including the default branch, so
        // arrays filled by the platform hold the objects this creator produces.
        switch (this.switchId) {
            case 0:
                return new zza[i];
            case 1:
                return new MlltFrame[i];
            case 2:
                return new PrivFrame[i];
            case 3:
                return new TextInformationFrame[i];
            case 4:
                return new UrlLinkFrame[i];
            case 5:
                return new MotionPhotoMetadata[i];
            case 6:
                return new SmtaMetadataEntry[i];
            case 7:
                return new PrivateCommand[i];
            case 8:
                return new SpliceInsertCommand[i];
            case 9:
                return new SpliceNullCommand[i];
            case 10:
                return new SpliceScheduleCommand[i];
            case 11:
                return new TimeSignalCommand[i];
            case 12:
                return new VorbisComment[i];
            case 13:
                return new NavBackStackEntryState[i];
            case 14:
                return new ParcelImpl[i];
            case 15:
                return new FlexboxLayout$LayoutParams[i];
            case 16:
                return new zzc[i];
            case 17:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 18:
                return new GoogleSignInAccount[i];
            case 19:
                return new GoogleSignInOptions[i];
            case 20:
                return new Scope[i];
            case 21:
                return new Status[i];
            case 22:
                return new BitmapTeleporter[i];
            case 23:
                return new DataHolder[i];
            case 24:
                return new WebImage[i];
            case 25:
                return new ClientIdentity[i];
            case 26:
                return new TelemetryData[i];
            case 27:
                return new MethodInvocation[i];
            case 28:
                return new zat[i];
            // As in createFromParcel, any id outside 0 to 28 yields zav arrays.
            default:
                return new zav[i];
        }
    }
}
