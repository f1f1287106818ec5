/*
 * Handles push messages delivered by the Umeng push SDK. It reads the JSON body, logs its fields
 * and parses the custom field as a list of messageBean entries. It then records the message type
 * and a has-message flag in AppCache and broadcasts the "message" action that MainActivity listens
 * for to show its red dot. Finally it posts a system notification that opens MessAgeActivity. A
 * malformed body raises JSONException, which is caught and printed, and the flag, broadcast and
 * notification are then skipped.
 */
package com.garvevo.mylapp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.garvevo.mylapp.model.response.messageBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.DateUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.ui.user.MessAgeActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.message.UmengMessageService;
import com.umeng.message.common.UmLog;
import com.umeng.message.entity.UMessage;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPushIntentService extends UmengMessageService {
    private static final String TAG = MyPushIntentService.class.getName();
    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            //通过"body"取得消息体
            String message = intent.getStringExtra("body");
            // A malformed body throws JSONException here and jumps straight to the catch.
            JSONObject msgJB = new JSONObject(message);
            UMessage msg = new UMessage(new JSONObject(message));
            String custom = msg.custom;
            Logger.e("custom==" + custom);

            UmLog.d(TAG,"message=" + message);    //消息体
            UmLog.d(TAG,"custom=" + msg.custom);    //自定义消息的内容
            UmLog.d(TAG,"title=" + msg.title);    //通知标题
            UmLog.d(TAG,"text=" + msg.text);    //通知内容
            UmLog.d(TAG,"message_id=" + msgJB.getString("msg_id"));    //消息id
            //自定义消息的内容:custom格式为：
//            [{"DATE":"2017-05-22","DESCRIPTION":"测试","TITLE":"测试","TYPE":"online"},
//             {"DATE":"2017-05-23","DESCRIPTION":"测试","TITLE":"测试","TYPE":"order"}]
            Gson gson = new Gson();
            // custom is read as a JSON array shaped like the sample above, with each element
            // becoming a messageBean.
            List<messageBean> mMsgList = gson.fromJson(msg.custom, new TypeToken<List<messageBean>>(){}.getType());
            DateUtils.getCurrentTime();
            // tag stays 0 in this method, so the notification's "position" extra is 0.
            int tag = 0;
            // Each iteration overwrites messageType, so the sample list ending in TYPE "order"
            // gives 1, while a list ending in "online" gives 0.
            for (int i=0;i<mMsgList.size();i++){
                /*消息类型0为动态消息1为订单消息，以最后一条消息为准*/
                if (mMsgList.get(i).getTYPE().equals("order")){
                    AppCache.messageType = 1;
                }else{
                    AppCache.messageType = 0;
                }
            }
            // Set before broadcasting, because MainActivity.onResume reads AppCache.hasMessage to
            // decide whether to hide the dot.
            AppCache.setHasMessage(true);
            Intent it = new Intent("message");
            sendBroadcast(it);
            showFullScreen(AppContext.getInstance(),msg.title,msg.text,msg.ticker,tag);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void showFullScreen(Context context,String title,String text,String ticker,int tag) {
        NotificationManager manger = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new  NotificationCompat.Builder(context);

        // setAutoCancel removes the notification when it is tapped; DEFAULT_ALL applies the
        // system's default sound, vibration and lights.
        builder.setContentTitle(title)

                .setContentText(text)

                .setTicker(ticker)

                .setWhen(System.currentTimeMillis())

                .setPriority(Notification.PRIORITY_DEFAULT)

                .setOngoing(false)

                .setAutoCancel(true)

                .setDefaults(Notification.DEFAULT_ALL)

                .setSmallIcon(R.drawable.appicon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),R.drawable.appicon));
        final Intent intent = new Intent(context, MessAgeActivity.class);
        intent.putExtra("position", tag);
        intent.putExtra("tag", "123");
        Logger.e("tag==" + tag);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, 0, intent, 0);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();

        // The fixed id 0 makes each new push replace the previous notification instead of adding
        // another.
        manger.notify(0, notification); // id 是应用自己设定的
    }

}
