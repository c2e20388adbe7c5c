package com.lanvovo.dashi.live.room.widget.danmu.reservate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.danmu.DanMuAdapter;
import com.lanvovo.dashi.livestream.model.IMServiceReservationModel;

/**
 * A reservation line: who reserved a service of which teacher.
 */
public class ReservationDanMuAdapter implements DanMuAdapter<IMServiceReservationModel.ReservationModel> {

    @Override
    public int getItemViewType(IMServiceReservationModel.ReservationModel model) {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.live_room_dynamic_reservate_service, parent, false);
    }

    @Override
    public void onBindView(View view, int viewType, IMServiceReservationModel.ReservationModel model) {
        ((TextView) view.findViewById(R.id.reservate_user)).setText(model.getNickname());
        ((TextView) view.findViewById(R.id.reservate_teacher)).setText(model.getTeacherNickname());
    }
}
