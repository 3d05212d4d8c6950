/*
 * Lets the user browse groups of game machines and claim a free one. The group list and starting
 * balance come from a stored login or continue-game message, chosen by the "IsLanjutGame" intent
 * extra and parsed by ResponseReader. Selecting a group in the spinner sends a browse request on a
 * worker thread; the reply reaches the UI-thread handler, which parses it and rebuilds the machine
 * list. Tapping a machine checks balance, occupancy and password form, then sends a machine-select
 * request through the same handler. A per-tab flag array, filled by populateHeaderSpinner and
 * cleared by handleResponse, decides what each browse request asks for.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.example.db.RecordGames;
import com.example.db.RecordGamesCollection;
import com.example.inet.IBrowseGroupMesinRequestHandler;
import com.example.inet.IPilihMesinRequestHandler;
import com.example.inet.RequestDataException;
import com.example.inet.RequestHandlerProvider;
import com.example.inet.TangkasClient2;
import com.example.uihelper.RowPilihMesin;
import com.example.veronica.DataKartuBesar;
import com.example.veronica.GameConstants;
import com.example.xml.BrowseGroupMesinRequest;
import com.example.xml.BrowseGroupMesinResponse;
import com.example.xml.DataHeaderPilihMesin;
import com.example.xml.GameFormat;
import com.example.xml.LanjutGameResponse;
import com.example.xml.LoginResponse;
import com.example.xml.PilihMesinRequest;
import com.example.xml.ResponseReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TableActivity extends Activity {

    /**
     * Taken from RequestHandlerProvider in onCreate; setBrowseGroupMesinRequestHandler can swap it
     * out.
     */
    private IBrowseGroupMesinRequestHandler m_requestHandler;
    private ListView lview;
    private Spinner headerSpinner;
    private ArrayList<HashMap> list;
    private ActivityManager activityManager = new ActivityManager();
    private Intent intent;
    private String m_username, m_password;
    private RelativeLayout layout;
    private ResponseReader m_responseReader = new ResponseReader();
    private Map<Integer, DataHeaderPilihMesin> m_mapDataHeader = new HashMap<>();
    /**
     * Maps a header id to its spinner tab index; handleResponse unboxes a lookup from it, so every
     * header id the server returns must have an entry.
     */
    private Map<Integer, Integer> m_mapHeader_Tab = new HashMap<>();
    private Map<Integer, Integer> m_mapTab_Header = new HashMap<>();
    private Map<Integer, Boolean> m_mapLoading = new HashMap<>();
    private BrowseGroupMesinResponse browseGroupResponse;
    private String message;
    private LanjutGameResponse lanjutGameResponse;
    private LoginResponse loginResponse;
    /**
     * Balance from the starting message, narrowed to int; a machine can be claimed only while it
     * is above zero.
     */
    private int saldo;
    private ProgressDialog progress;
    /**
     * One flag per spinner tab, with the same index as the spinner position; true means the next
     * browse request asks for yesterday's data and for all of today's.
     */
    private boolean[] m_arrayViewYesterday;
    private IPilihMesinRequestHandler m_pilihMesinRequestHandler;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maintable_view);
        m_requestHandler = RequestHandlerProvider.getBrowseGroupMesinRequestHandler();

        intent = getIntent();

        m_username = activityManager.getUsername();
        m_password = activityManager.getPassword();

        m_pilihMesinRequestHandler = RequestHandlerProvider.getPilihMesinRequestHandler();

        progress = new ProgressDialog(this);
        progress.setCanceledOnTouchOutside(false);

        headerSpinner = (Spinner) findViewById(R.id.tableHeaderSpinner);
        lview  = (ListView) findViewById(R.id.listview);
        lview.setBackgroundColor(Color.WHITE);

        TangkasClient2.currentContext = TableActivity.this;

        layout = (RelativeLayout) findViewById(R.id.mainTableLayout);
        // Spinner reports its initial selection once an adapter is set, so the first group loads
        // without the user touching it.
        headerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                progress.setMessage("Getting data");
                progress.show();
                loadDataMesin(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The starting intent must carry this extra: a missing one unboxes null and throws a
        // NullPointerException.
        boolean isLanjutGame = (Boolean) intent.getSerializableExtra("IsLanjutGame");

        if (isLanjutGame) {

            message = activityManager.getLanjutGameMessage();
            lanjutGameResponse = m_responseReader.readLanjutGame(message.getBytes());

            saldo = (int) lanjutGameResponse.getSaldo();

            Log.d("DiTable","Lanjut punya");

            // Must run before any browse request, because createBrowseGroupMesinRequest indexes
            // the flag array it builds.
            populateHeaderSpinner(lanjutGameResponse.getListDataHeaderPilihMesin());

        } else {

            Log.d("DiTable","Login Punya");

            message = activityManager.getLoginMessage();
            loginResponse = m_responseReader.readLogin(message.getBytes());

            saldo = (int) loginResponse.getSaldo();

            populateHeaderSpinner(loginResponse.getListDataHeaderPilihMesin());
        }

        // pilih mesin
        lview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are the maps built in populateTableList: the first column is the machine
                // number and a non-empty second column means the machine is taken.
                HashMap row = (HashMap) lview.getItemAtPosition(position);
                // Unboxing the machine number; a row without a first column would throw here.
                int nomorMesin = (int) row.get(Constant.FIRST_COLUMN);
                String hasUser = (String) row.get(Constant.SECOND_COLUMN);
                Log.d("onitemclick",String.valueOf(row.get(Constant.SECOND_COLUMN)));

                // Checks run in order: balance, then occupancy, then password form. For example, a
                // zero balance on a free machine shows the deposit message and sends nothing.
                if (saldo <= 0) {
                    Toast.makeText(getApplicationContext(), "Maaf, deposit anda tidak mencukupi", Toast.LENGTH_SHORT).show();

                } else if (hasUser != null && !hasUser.isEmpty()){
                    Toast.makeText(getApplicationContext(), "Mesin sudah terisi, silahkan pilih mesin lain", Toast.LENGTH_SHORT).show();

                } else {
                    // validasi password
                    if (validatePassword(activityManager.getPassword())) {

                        Log.d("onitemclick","sending request");
                        progress.show();
                        doPilihMesinRequest(nomorMesin);

                    } else {
                        Toast.makeText(getApplicationContext(), "Password harus ada kombinasi angka dan huruf. Silahkan ganti password anda terlebih dahulu.", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
    }
    @Override
    protected void onStop() {
        super.onStop();

        progress.dismiss();
    }
    /**
     * False when the password is all letters or all digits: "abc" and "123" fail, "abc1" passes,
     * and "" passes because both patterns need at least one character. A null password throws.
     */
    public static boolean validatePassword(String pswd) {
        return !(pswd.matches("[a-zA-Z]+") || pswd.matches("[0-9]+"));
    }

    /**
     * The request runs off the UI thread and its reply arrives through handler. IO and data errors
     * are printed and reported through sendFailed.
     */
    private void doPilihMesinRequest(final int nomorMesin){
        Thread sender = new Thread(){
            @Override
            public void run(){
                PilihMesinRequest request = new PilihMesinRequest();
                request.setUserName(activityManager.getUsername());
                request.setPassword(activityManager.getPassword());
                request.setNomorMesin(nomorMesin);

                // send request
                try {
                    // The handler goes along so the reply is delivered back on the UI thread,
                    // where the list can be updated.
                    m_pilihMesinRequestHandler.sendPilihMesin(request, handler);
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(sendFailed);
                } catch (RequestDataException e){
                    e.printStackTrace();
                    runOnUiThread(sendFailed);
                }
            }
        };
        sender.start();
    }

    /**
     * Spinner labels are the header titles with all whitespace removed, so "Group A" shows as
     * "GroupA"; the spinner position then matches the index in listDataHeader.
     */
    private void populateHeaderSpinner(List<DataHeaderPilihMesin> listDataHeader){
        List<String> labels = new ArrayList<String>();
        for(DataHeaderPilihMesin header : listDataHeader){
                labels.add(header.getTitle().replaceAll("\\s+",""));
                header.getRasioMesin();
        }
            Log.d("ActivityHeader", "" + labels);

        // array yesterday!!!!
        this.m_arrayViewYesterday = new boolean[listDataHeader.size()];
        for(int i = 0; i < m_arrayViewYesterday.length; i++){
            m_arrayViewYesterday[i] = true;
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, labels);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_layout);
        // Setting the adapter triggers the first selection, which sends the first browse request.
        headerSpinner.setAdapter(spinnerAdapter);

    }
    /**
     * Run on the UI thread when a request cannot be sent: the waiting dialog goes and the user is
     * told.
     */
    private final Runnable sendFailed = new Runnable() {
        @Override
        public void run() {
            progress.dismiss();
            Toast.makeText(getApplicationContext(), "Koneksi ke server gagal, silahkan coba lagi", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Both browse and machine-select replies land here. A "forbidden" value shows a message and
     * leaves the list as it is. Anything else must carry a "result" string, which is parsed as a
     * browse response; a missing one throws when getBytes is called.
     */
    public Handler handler = new Handler(){
        public void handleMessage(Message msg){

                if("forbidden".equals(msg.getData().getString("forbidden"))) {
                    progress.dismiss();
                    Toast.makeText(getApplicationContext(), "Silahkan selesaikan permainan terlebih dahulu", Toast.LENGTH_SHORT).show();
                } else {
                    browseGroupResponse = m_responseReader.readBrowseGroupMesin(msg.getData().getString("result").getBytes());
                    Collection<RowPilihMesin> listRowPilihMesin = browseGroupResponse.getListRowPilihMesin();

                    int idHeader = browseGroupResponse.getIdDataHeaderPilihMesin();

                    // Clearing the old selection first keeps a checked position from carrying over
                    // into the rebuilt list.
                    lview.clearChoices();

                    progress.dismiss();

                    populateTableList(idHeader, listRowPilihMesin);
                }
        }
    };

    /**
     * The list is rebuilt for each response. The third column holds the four side bonuses, e.g. "[ 10, 5,
     * 3, 2 ]".
     */
    private void populateTableList(int idDataHeader, Collection<RowPilihMesin> listRowPilihMesin){
        // Each call replaces the whole list. Every row is a map keyed by the four column
        // constants, and the click listener reads the first two of them back.
        list = new ArrayList<HashMap>();
        new DataKartuBesar();
        String structString;
        int counter = 0;
        for (Iterator<RowPilihMesin> itRow = listRowPilihMesin.iterator(); itRow.hasNext();){
            HashMap item = new HashMap();
            RowPilihMesin row = itRow.next();

            RecordGamesCollection todayDataCollection = row.getListTodayKartuBesar();
            Collection<RecordGames> listTodayDataJadi = todayDataCollection.getAll();
            showTitleJadi(listTodayDataJadi);

            RecordGamesCollection yesterdayDataCollection = row.getListYesterdayKartuBesar();
            Collection<RecordGames> listYesterdayDataJadi = yesterdayDataCollection.getAll();
            showTitleJadi(listYesterdayDataJadi);

            structString = "[ " + row.getBonusSampingRoyalFlush() + ", "
                              + row.getBonusSampingFiveOfAKind() + ", "
                              + row.getBonusSampingStraightFlush() + ", "
                              + row.getBonusSampingFourOfAKind() + " ]";

            row.getListYesterdayKartuBesar();
            item.put(Constant.FIRST_COLUMN, row.getNomorMesin());
            item.put(Constant.SECOND_COLUMN, row.getUserName());
            item.put(Constant.THIRD_COLUMN, structString);
            // The fourth column joins the string forms of today's and yesterday's record
            // collections with " / ".
            item.put(Constant.FOURTH_COLUMN, row.getListTodayKartuBesar() +  " / " +  row.getListYesterdayKartuBesar());
            list.add(item);

            counter++;
        }
        // A fresh adapter per response is what makes the ListView show the new rows.
        ListViewAdapter adapter = new ListViewAdapter(this, list);
        lview.setAdapter(adapter);
    }
    /**
     * Each record is classed as a big hand first; the four-of-a-kind test runs only when that
     * fails.
     */
    private void showTitleJadi(Collection<RecordGames> listData){
        Iterator<RecordGames> it = listData.iterator();
        while(it.hasNext()){
            RecordGames data = it.next();
            if (!isJadiKartuBesar(data)){
                isJadi4k(data);
            }

            it.hasNext();
        }
        return;
    }
    /**
     * True when the base code is four of a kind or the extra code is the JP or murni four of a
     * kind.
     */
    private boolean isJadi4k(RecordGames data){
        return data.getIdJadi() == GameConstants.KODE_FOUR_OF_A_KIND
                || data.getIdJadiExtra() == GameConstants.KODE_JP_FOUR_OF_A_KIND
                || data.getIdJadiExtra() == GameConstants.KODE_MURNI_FOUR_OF_A_KIND;
    }

    /**
     * Extra codes are checked first: JP and murni straight flush, five of a kind and royal flush.
     * After that come the plain codes for the same three hands.
     */
    private boolean isJadiKartuBesar(RecordGames data){
        int jadiExtra = data.getIdJadiExtra();
        if(jadiExtra == GameConstants.KODE_JP_STRAIGHT_FLUSH || jadiExtra == GameConstants.KODE_JP_FIVE_OF_A_KIND
                || jadiExtra == GameConstants.KODE_JP_ROYAL_FLUSH || jadiExtra == GameConstants.KODE_MURNI_STRAIGHT_FLUSH
                || jadiExtra == GameConstants.KODE_MURNI_FIVE_OF_A_KIND || jadiExtra == GameConstants.KODE_MURNI_ROYAL_FLUSH)
            return true;

        int idJadi = data.getIdJadi();
        return (idJadi == GameConstants.KODE_STRAIGHT_FLUSH || idJadi == GameConstants.KODE_FIVE_OF_A_KIND
                || idJadi == GameConstants.KODE_ROYAL_FLUSH);
    }

    public void loadDataMesin(int tabIndex){
        // load data mesin from server
        sendRequest(tabIndex);
    }

    // -------------------------------------------------------------
    // Kartu Besar Request & Response
    private void sendRequest(final int tabIndex){
        final BrowseGroupMesinRequest request = createBrowseGroupMesinRequest(tabIndex);
        Log.d("SendBrowseGroupMesin",String.valueOf(request.getMapSizeToday()));
        Thread sender = new Thread(){
            @Override
            public void run(){
                // send request
                try {
                    m_requestHandler.sendBrowseGroupMesin(request, handler);
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(sendFailed);
                } catch (RequestDataException e){
                    e.printStackTrace();
                    runOnUiThread(sendFailed);
                }
            }
        };
        sender.start();
    }

    /**
     * The tab index is used directly as the header id. For example, the first request for tab 2
     * sends header 2 with viewYesterday and viewAllToday both true and no size map; once
     * handleResponse has cleared that flag, both are false and a size map is built.
     */
    private BrowseGroupMesinRequest createBrowseGroupMesinRequest(int indexTab){
        Log.d("BrowseGroupMesinRequest",String.valueOf(indexTab));
        int idHeader = indexTab;

        // view yesterday dan view all today
        boolean viewYesterday = m_arrayViewYesterday[indexTab];

        boolean viewAllToday = viewYesterday;

        // map size
        Map<Integer, Integer> mapSize = null;
        if (!viewAllToday) { // false means we need to query the map size
            mapSize = createMapSizeTodayKartuBesar(idHeader);
        }

        // create the request and return it
        BrowseGroupMesinRequest request = new BrowseGroupMesinRequest();
        request.setUserName(m_username);
        request.setPassword(""); // kosong!!
        request.setIdDataHeaderPilihMesin(idHeader);
        request.setViewYesterday(viewYesterday);
        request.setViewAllToday(viewAllToday);
        request.setMapSizeToday(mapSize);

        return request;
    }

    private Map<Integer, Integer> createMapSizeTodayKartuBesar(int idHeader){
        Map<Integer, Integer> map = new HashMap<Integer, Integer>();

        // The header must be in m_mapDataHeader; a missing id gives null, and the loop throws a
        // NullPointerException.
        DataHeaderPilihMesin dataHeader = m_mapDataHeader.get(idHeader);
        for(int nomorMesin = dataHeader.getBeginNomorMesin(); nomorMesin <= dataHeader.getEndNomorMesin(); nomorMesin++){
        }
        return map;
    }

    public void setBrowseGroupMesinRequestHandler(IBrowseGroupMesinRequestHandler requestHandler){
        m_requestHandler = requestHandler;
    }
    public void handleBrowseGroupMesinResponse(BrowseGroupMesinResponse response){
        handleResponse(response);
    }

    public void handleResponse(BrowseGroupMesinResponse response){

        // Only an OK status clears the flag. m_mapHeader_Tab must hold the returned header id, or
        // unboxing the missing value throws a NullPointerException.
        if(response.getStatus() == GameFormat.STATUS_OK){
            // sukses response, sudah dapet data terbaru

            int idHeader = response.getIdDataHeaderPilihMesin();
            int indexTab = m_mapHeader_Tab.get(idHeader);

            // Once cleared, later requests for this tab send viewYesterday false and a size map
            // for today's records.
            m_arrayViewYesterday[indexTab] = false;

        }

    }
}
