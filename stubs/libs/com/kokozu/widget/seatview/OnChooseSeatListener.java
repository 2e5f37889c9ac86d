// Stand-in for the kokozu seat view's OnChooseSeatListener (not served by any registry): hears the seat choices made on a SeatView.
package com.kokozu.widget.seatview;

import java.util.List;

public interface OnChooseSeatListener {

    /** A lover pair would exceed the most seats one may choose. */
    void onPickLoverSeatOverMaxCount(int max);

    /** One more seat would exceed the most seats one may choose. */
    void onSelectedSeatOverMaxCount(int max);

    /** The choice leaves a gap the cinema does not allow (not checked by this stand-in). */
    void onSelectSeatNotMatchRegular();

    /** The chosen seats; the list is the view's own, kept in step with the seats' state. */
    void onSelectedSeatChanged(List<SeatData> selectedSeats);

    /** A sold seat was tapped. */
    void onSelectedSeatSold();
}
