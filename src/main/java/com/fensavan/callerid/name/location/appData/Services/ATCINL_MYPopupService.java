/*
 * Shows a caller-info overlay for an incoming call, and all of the work happens in onCreate. It
 * goes foreground, opens the CodeDatabase and takes the number from
 * ATCINL_MYPhoneStateReciever.lastIntent. It then looks up the contact name and splits the number
 * by its length into a country code and a prefix. These are used to query the operator circle, the
 * inflated layout is filled, and it is added to the window manager. Views and layout params are
 * static so that code outside this instance can reach the popup; for example, the phone-state
 * receiver hides popupView when the call ends. onDestroy removes the icon if it is attached and
 * closes the circle cursor.
 */
package com.fensavan.callerid.name.location.appData.Services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fensavan.callerid.name.location.R;

import app.listeners.ServiceTelescopeClickListener;

import helpers.AnswerClickListener;
import helpers.DragTouchListener;
import database.CodeDatabase;

public class ATCINL_MYPopupService extends Service
{
    /**
     * Static, and overwritten by each onCreate.
     */
    public static  LinearLayout popupView;
    public static WindowManager windowManager;
    public static WindowManager.LayoutParams popupLayoutParams;
    public Button actionButton;

    /**
     * The application context rather than the service, so keeping it in a static field does not
     * hold on to this service.
     */
    public static  Context appContext ;

    public ImageView iconImage;

    /**
     * Placement for iconImage: 120 by 120 pixels, top-left gravity, with x starting at the full
     * screen width.
     */
    public static WindowManager.LayoutParams iconLayoutParams;

    public  TextView operatorText ;
    public static TextView callScreenText ;
    public static ImageView answerImage;

    public static ImageView callScreenImage;
    public TextView nameText ;
    public TextView numberText ;
    /**
     * Static; it keeps the number from the last onCreate and is left unchanged when lastIntent is
     * null.
     */
    public static String incomingNumber;

    public int screenWidth = 0;

    public Cursor circleCursor;
    public CodeDatabase database;

    /**
     * Stay null unless the number has 10, 11 or 13 characters, and are passed to getCircle as they
     * are.
     */
    public String countryCode,numberPrefix;

    public String contactName;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Started through startForegroundService from API 26, so it must call startForeground as
        // ATCINL_MYBGService does, on the same channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(new android.app.NotificationChannel(
                    "example.permanence", "Background Service", android.app.NotificationManager.IMPORTANCE_NONE));
            // Notification id 3 differs from the background service's id 2, so both foreground
            // notifications exist side by side.
            startForeground(3, new compat.NotificationBuilder(this, "example.permanence").setContentTitle("Caller ID is on").build());
        }

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        appContext   =  getApplicationContext();


        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Width of the display in pixels, used later to place the icon.
        screenWidth = size.x;

        try {
            // If any step throws, database may be null or left unopened; the later getCircle call
            // is guarded by its own try.
            database = new CodeDatabase(appContext);
            database.createDatabase();
            database.openDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The receiver sets lastIntent just before it starts this service, so it normally holds
        // the ringing number.
        if (ATCINL_MYPhoneStateReciever.lastIntent != null) {
            incomingNumber = ATCINL_MYPhoneStateReciever.lastIntent.getStringExtra("incoming_number");
            Log.e("===", "onCreate: " + incomingNumber);
        }

         // Inflated with a null parent, so the root's own layout params are ignored and the window
         // params built below apply.
         popupView = (LinearLayout) LayoutInflater.from(appContext).inflate(R.layout.atcinl_service,  null);
        numberText =  popupView.findViewById(R.id.textView1);
        nameText =  popupView.findViewById(R.id.textView2);
        callScreenText =  popupView.findViewById(R.id.textViewCallScreen);
        operatorText = popupView.findViewById(R.id.operator);
        callScreenImage = popupView.findViewById(R.id.imageViewCallScreen);
        LinearLayout mainLayout = popupView.findViewById(R.id.mainLayout);
        answerImage = popupView.findViewById(R.id.button1);
        actionButton =  popupView.findViewById(R.id.Button01);
        if(numberText!=null){
            numberText.setText(incomingNumber);
            String name=incomingNumber;
            // PhoneLookup matches the number against contacts' numbers. With no match, name keeps
            // the raw number, and that is then shown as "Unknown".
            Uri uri = Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(name));
            String[] projection = {
                    ContactsContract.PhoneLookup.DISPLAY_NAME
            };
            Cursor contactCursor = getContentResolver().query(uri, projection, null, null, null);
            if (contactCursor != null) {
                if (contactCursor.moveToFirst()) {
                    // When several contacts share the number, the first row returned wins.
                    name = contactCursor.getString(0);
                }
                contactCursor.close();
            }
            contactName = name;
            Log.e("===", "contactName: "+ contactName );
            try {
                // Without its '+', a number fallback such as "+123456" matches the digits-only
                // pattern and shows "Unknown"; a contact's name is shown as it is. A null name
                // throws and is caught below.
                if (contactName.equals("")||contactName.replaceAll("\\+","").matches("^[0-9]*$")) {
                    nameText.setText("Unknown");
                }else{
                    nameText.setText(contactName);
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("===", "Exception: "+ e.getMessage());
            }
        }


        // Split the number into country code and prefix by its length
        if (incomingNumber != null) {

            // For example, 9876543210 (10 characters) gives country 91 and prefix 9876.
            // 09876543210 (11) skips the leading character, giving prefix 9876. +919876543210 (13)
            // gives country 91 from indexes 1 to 3 and prefix 9876. Any other length, including
            // 14, leaves both null.
            switch (incomingNumber.length()) {
                case 10:
                    countryCode = "91";
                    numberPrefix = incomingNumber.substring(0, 4);
                    break;
                case 11:
                    countryCode = "91";
                    numberPrefix = incomingNumber.substring(1, 5);
                    break;
                case 13:
                    countryCode = incomingNumber.substring(1, 3);
                    numberPrefix = incomingNumber.substring(3, 7);
                    break;
                case 14:
                    incomingNumber.charAt(1);
                    break;
            }
        }

        try {
            // If database is null or the query throws, circleCursor stays null and the circle and
            // operator texts keep their layout defaults.
            circleCursor = database.getCircle(numberPrefix,countryCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (circleCursor != null && circleCursor.getCount()>0) {

            circleCursor.moveToFirst();

            if (callScreenText != null){
                // Columns 4 and 3 depend on the column order that getCircle returns.
                callScreenText.setText("Circle : "+circleCursor.getString(4));
            }
            if (operatorText != null){
                operatorText.setText(circleCursor.getString(3));
            }
        }

        // Unlike the text views, these two are not null-checked, so the layout must contain both
        // ids or onCreate throws.
        answerImage.setOnClickListener(AnswerClickListener.INSTANCE);
        actionButton.setOnClickListener(new ServiceTelescopeClickListener( this, 2));
        iconImage = new ImageView(this);
        iconImage.setImageResource(R.drawable.icon_call);
        final int LAYOUT_FLAG;
        // TYPE_APPLICATION_OVERLAY is the overlay type apps may use from API 26; both types need
        // the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // FLAG_NOT_FOCUSABLE keeps key input with the call screen underneath, and lets touches
        // outside the popup pass through to it.
        popupLayoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        // With CENTER gravity, y = 100 moves the popup 100 pixels below the centre.
        popupLayoutParams.gravity = Gravity.CENTER;
        popupLayoutParams.x = 0;
        popupLayoutParams.y = 100;

        iconLayoutParams = new WindowManager.LayoutParams(
                120,
                120,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        iconLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        iconLayoutParams.x = screenWidth;
        iconLayoutParams.y = 100;
        popupView.setOnTouchListener(new DragTouchListener());

        // Adding the view comes last, so the popup appears already filled. Without overlay
        // permission, this call throws.
        windowManager.addView(ATCINL_MYPopupService.popupView, popupLayoutParams);

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Takes off the call icon of a collapsed popup; PopupHideRunnable reaches only popupView.
        if (iconImage != null && iconImage.isAttachedToWindow()) windowManager.removeView(iconImage);
        // The cursor stays open for the life of the service and is released only here.
        if (circleCursor != null) circleCursor.close();
        Log.e("===", "Service Destroy: ");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
    {
        Log.e("===", "onStartCommand: Called....." );

        // No work happens here; the popup is built once in onCreate, so a second start while
        // running does not refresh the number. Not sticky: a killed popup is not brought back
        // with no call ringing.
        return START_NOT_STICKY;
    }
}
