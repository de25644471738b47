package app.compat;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import activityresult.ResultPayload;
import activityresult.SenderRequest;
import e9.Intrinsics;
import grid.GridState;
import grid.ScrollState;
import grid.SpanItem;
import parcels.ParcelRecord;

import moe.shizuku.api.BinderContainer;

/**
 * kind picks the parcelled type and must be the same in createFromParcel and newArray. Any kind
 * above 7 reads a binder container.
 */
public final class ParcelCreator implements Parcelable.Creator {
  public final int kind;

    public ParcelCreator(int wrapperClass) {
        this.kind = wrapperClass;
    }

  @Override
    public final Object createFromParcel(Parcel input) {
      switch(kind) {
        case 0: {
            SavedState state = new SavedState(input);
            // The position is read after the SavedState constructor has consumed its own fields,
            // so the writer must write it last.
            state.position = input.readInt();
            return state;
        }

        case 1: {
          return new ParcelRecord(input);
        }

        case 2: {
            Intrinsics.checkParameter("parcel", input);
            int resultCode = input.readInt();
            // A 0 flag means no intent was written. Any other value is followed by an Intent.
            Intent intent = input.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(input);

            return new ResultPayload(intent, resultCode);
        }


        case 3: {
                Intrinsics.checkParameter("inParcel", input);

                Parcelable tmp = input.readParcelable(IntentSender.class.getClassLoader());
                // The sender must be present, and a null one throws here. The two ints that follow
                // are read in the order they were written.
                Intrinsics.checkNotNull(tmp);

                IntentSender sender = (IntentSender)tmp;
                return new SenderRequest(sender, ((Intent)input.readParcelable(Intent.class.getClassLoader())), input.readInt(), input.readInt());
            }

            case 4: {
            return new ParcelImpl(input);
          }

            case 5: {
                ScrollState scrollState = new ScrollState();
                scrollState.anchorPosition = input.readInt();
                scrollState.anchorOffset = input.readInt();
                // Booleans are parcelled as ints. Only 1 is read as true.
                scrollState.anchorLayoutFromEnd = input.readInt() == 1;

                return scrollState;
            }

            case 6: {
              SpanItem spanItem = new SpanItem();
              spanItem.position = input.readInt();
              spanItem.gapDirection = input.readInt();
              spanItem.hasUnwantedGapAfter = input.readInt() == 1;
              int gapCount = input.readInt();

              // A count of 0 or less leaves gapPerSpan null and reads no array. readIntArray needs
              // an array of exactly the written length.
              if (gapCount > 0) {
                  spanItem.gapPerSpan = new int[gapCount];
                  input.readIntArray(spanItem.gapPerSpan);
              }
              return spanItem;
          }

            case 7: {
              GridState gridState = new GridState();
              gridState.anchorPosition = input.readInt();
              gridState.visibleAnchorPosition = input.readInt();
              gridState.spanOffsetsSize = input.readInt();
              // The same rule applies as for span items: a size of 0 or less means the array was
              // not written and stays null.
              if (gridState.spanOffsetsSize > 0) {
                  gridState.spanOffsets = new int[gridState.spanOffsetsSize];
                  input.readIntArray(gridState.spanOffsets);
              }
              gridState.spanLookupSize = input.readInt();
              if (gridState.spanLookupSize > 0) {
                  gridState.spanLookup = new int[gridState.spanLookupSize];
                  input.readIntArray(gridState.spanLookup);
              }
              gridState.reverseLayout = input.readInt() == 1;
              gridState.anchorLayoutFromEnd = input.readInt() == 1;
              gridState.lastLayoutRtl = input.readInt() == 1;
              gridState.fullSpanItems = input.readArrayList(SpanItem.class.getClassLoader());
              return gridState;
            }

          default:
            BinderContainer container = new BinderContainer();
            container.I = input.readStrongBinder();
            return container;
      }
    }

  @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new SavedState[size];
            case 1:
                return new ParcelRecord[size];
            case 2:
                return new ResultPayload[size];
            case 3:
                return new SenderRequest[size];
            case 4:
                return new ParcelImpl[size];
            case 5:
                return new ScrollState[size];
            case 6:
                return new SpanItem[size];
            case 7:
                return new GridState[size];
            default:
              return new BinderContainer[size];
        }
    }
}
