/*
 * Binds a location message row. The constructor finds the inherited header views under
 * geo-specific ids, plus two location texts and a cover image, and registers a GeoCreator once per
 * message type. loadCover hands the URL to the inherited loadImage. setLocation and
 * setLocationDetail fill the two text lines, and bindListeners puts long and content clicks on
 * areaLongClick.
 */
package com.lanmetix.im.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.view.CornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.GeoCreator;
import unnamed.ViewTypeRegistry;

public class MessageGeoHolder extends BaseMessageHolder {
    public TextView locationDetailTv;
    public TextView locationTv;
    public CornerImageView coverImage;
    public View areaLongClick;


    public MessageGeoHolder(@NonNull View itemView, Boolean isSelf, int msgType) {
        super(itemView, isSelf);
        timeText = itemView.findViewById(R.id.item_message_geo_time_tv);
        receiveTimeText = (TextView) itemView.findViewById(R.id.tv_time);
        nicknameText = (TextView) itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleText = (TextView) itemView.findViewById(R.id.item_message_text_role);
        roleNameText = (TextView) itemView.findViewById(R.id.tv_role_name);
        avatarImage = (CircleImageView) itemView.findViewById(R.id.item_message_geo_avatar);
        statusImage = itemView.findViewById(R.id.item_message_geo_status_iv);

        areaLongClick = itemView.findViewById(R.id.area_long_click);
        locationTv = itemView.findViewById(R.id.item_geo_location_tv);
        locationDetailTv = itemView.findViewById(R.id.item_geo_location_detail_tv);
        coverImage = itemView.findViewById(R.id.item_geo_cover_iv);
        if (!ViewTypeRegistry.contains(msgType)) {
            ViewTypeRegistry.register(msgType, new GeoCreator(msgType));
        }
    }


    /**
     * Skipped when the layout has no cover view; the false flag goes to loadImage unchanged.
     */
    public void loadCover(String url) {
        if (coverImage != null) {
            loadImage(url, coverImage, false);
        }
    }


    /**
     * No null check here or in setLocation, so the layout must contain both text views.
     */
    public void setLocationDetail(String detail) {
        locationDetailTv.setText(detail);
    }


    public void setLocation(String geo) {
        locationTv.setText(geo);
    }


    @Override
    public void bindListeners(int position) {
        super.bindListeners(position);
        bindLongClick(areaLongClick, position);
        bindContentClick(areaLongClick, position);
    }
}
