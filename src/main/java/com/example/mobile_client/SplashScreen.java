/*
 * Runs the launch screen: it records the installed version name, asks Firebase for an instance ID,
 * shows a progress dialog and, after a 2000 ms delay, asks VersionValidator for a status code.
 * Codes 0 and 3 go straight on, code 1 shows a dialog whose OK also goes on, and code 2 shows a
 * dialog whose OK ends the process. Going on writes the host and version into the shared
 * ClientConfig singleton, then builds a TangkasClient2 with a GameManager as its response handler
 * and registers both with the request and response providers. Only then does it start
 * LoginActivity and finish, so the config step must come before the wiring step.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;

import com.example.game.GameManager;
import com.example.inet.RequestHandlerProvider;
import com.example.inet.ResponseHandlerProvider;
import com.example.inet.TangkasClient2;
import com.example.utils.VersionValidator;
import com.example.veronica.ClientConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

public class SplashScreen extends Activity {


    // Splash screen timer
    private static int SPLASH_TIME_OUT = 2000;
    public static  final String URL = "http://game-host.example/depversion.json";

    private VersionValidator versionValidator;
    private LoginActivity loginActivity;
    /**
     * Static, so other classes can read it; it stays null until a package lookup succeeds, and it
     * keeps the old value if a later lookup fails.
     */
    public static String MOBILE_VERSION;
    private ProgressDialog progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Flags 0 request no extra package details; only versionName is read.
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            MOBILE_VERSION = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        getFCMToken();

        // Shown before the layout is set and dismissed either in continueToNextActivity or in
        // onStop, whichever comes first.
        progress = new ProgressDialog(this);
        progress.setCanceledOnTouchOutside(false);
        progress.setTitle("Connection Check");
        progress.setMessage("Checking internet connection...");
        progress.show();

        setContentView(R.layout.splash_view);

        versionValidator = new VersionValidator(getApplicationContext());

        // The Handler is created on the main thread, so run executes on the UI thread 2000 ms
        // later, where dialogs and activity starts are allowed.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Back during the delay finishes the splash, and then nothing more may start.
                if (isFinishing()) return;

                // Codes other than 0 to 3 match no branch, so the splash stays on screen with the
                // progress dialog showing.
                if (versionValidator.validateVersion() == 0) {
                    continueToNextActivity();
                }
                else if(versionValidator.validateVersion() == 1){
                    // canContinue true: this dialog's OK button proceeds to login instead of
                    // exiting.
                    showAlertDialog(SplashScreen.this, versionValidator.updateTitle,
                            versionValidator.updateMessage,
                            false, true);
                }
                else if(versionValidator.validateVersion() == 2){
                    // canContinue false: the only way out of this dialog is OK, which finishes and
                    // exits the process.
                    showAlertDialog(SplashScreen.this, "Mohon Update Game",
                            "Maaf, versi ini sudah terlalu lama. Untuk dapat melanjutkan permainan mohon segera "
                                    + "update ke versi terbaru di http://game-host.example/app",
                            false, false);
                }
                else if(versionValidator.validateVersion() == 3){
                    continueToNextActivity();
                }

            }
        }, SPLASH_TIME_OUT);
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing here stops the dialog from outliving the activity's window once the screen is
        // left.
        progress.dismiss();

    }

    /**
     * Order matters: setupHostConfig must run first because initGameObjects copies the host name
     * out of ClientConfig.
     */
    public void continueToNextActivity(){

        // load config
        setupHostConfig();

        // load game prerequisites
        initGameObjects(loginActivity);

        // Start the login activity
        Intent i = new Intent(SplashScreen.this, LoginActivity.class);
        startActivity(i);

        progress.dismiss();

        // close this activity
        finish();
    }

    /**
     * Connects the network client to the game manager and registers them with the providers;
     * TableActivity later fetches its browse and machine-select handlers from
     * RequestHandlerProvider.
     */
    public void initGameObjects(LoginActivity loginActivity){

        GameManager gameManager = new GameManager();
        TangkasClient2 tangkasClient2 = new TangkasClient2();
        LoginActivity myLoginActivity = new LoginActivity();
        // Reads the host name that setupHostConfig stored, so calling this first would leave the
        // client without the intended host.
        tangkasClient2.setHostName(ClientConfig.getInstance().getHostName());

        // set game manager to receive data
        tangkasClient2.setResponseHandler(gameManager);

        // RequestHandler
        RequestHandlerProvider.registerPilihMesinRequestHandler(tangkasClient2);
        RequestHandlerProvider.registerLogoutRequestHandler(tangkasClient2);
        RequestHandlerProvider.registerBrowseGroupMesinRequestHandler(tangkasClient2);
        RequestHandlerProvider.registerRequestHandler(tangkasClient2);
        RequestHandlerProvider.registerDepositUseFriendAccountRequestHandler(tangkasClient2);
        RequestHandlerProvider.registerTransferBCARequestHandler(tangkasClient2);
        RequestHandlerProvider.registerChatRequestHandler(tangkasClient2);
        RequestHandlerProvider.registerTransferDepositAntarPemainRequestHandler(tangkasClient2);
        RequestHandlerProvider.registerRegisterTemanRequestHandler(tangkasClient2);
        RequestHandlerProvider.registerChangePasswordRequestHandler(tangkasClient2);

        // ResponseHandler
        ResponseHandlerProvider.registerLoginResponseHandler(gameManager);
        ResponseHandlerProvider.registerLanjutGameResponseHandler(gameManager);
        ResponseHandlerProvider.registerResponseHandler(gameManager);

        myLoginActivity.setTangkasClient2(tangkasClient2);
        myLoginActivity.setLoginRequestHandler(tangkasClient2);
    }

    /**
     * The dialog can't be dismissed with back or by touching outside; the user must press OK, and
     * canContinue decides what OK does.
     */
    public void showAlertDialog(Context context, String title, String message,
                                Boolean status, boolean canContinue) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        alertDialog.setTitle(title);

        alertDialog.setMessage(message);

        alertDialog.setCancelable(false);
        // Default action for OK: close the activity and end the whole process.
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
                System.exit(0);
            }
        });
        // AlertDialog.Builder keeps a single positive button, so this second call replaces the
        // exit action with continuing to login.
        if(canContinue)
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    continueToNextActivity();
                }
            });

        alertDialog.show();
    }

    private void setupHostConfig(){
        ClientConfig config = ClientConfig.getInstance();

        // The game.host setting points the client at another host, such as a local stand-in.
        config.setHostName(System.getProperty("game.host", "203.0.113.10"));
        // Together these set the client version to 1.6.0.
        config.setVersiMayor(1);
        config.setVersiMinor(6);
        config.setVersiUpdate(0);
    }

    @Override
    public void onBackPressed() {

        finish();
    }

    /**
     * Asynchronous: the listener runs when the Firebase task completes, independent of the splash
     * timer and of whether the splash is still open.
     */
    private void getFCMToken(){
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // Task.getResult throws on a failed task, so the failure path has to log
                        // and return before it.
                        if (!task.isSuccessful()) {
                            Log.w("FCMTOKEN", "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        task.getResult().getToken();
                    }
                });
    }

}
