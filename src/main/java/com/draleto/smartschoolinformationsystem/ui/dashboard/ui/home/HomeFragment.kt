/*
 * Runs the home dashboard for a parent app that can hold several students. It reads a
 * Gson-serialized student list from the "mypreflist" preferences into a spinner. Picking a student
 * copies that student's fields into SharedPreference under fixed keys such as STID. countNotice
 * and the login checks later read those keys back, so saveProfileData must write them before
 * either runs. Tiles open other fragments or the map. Two badges count notices and homework whose
 * IDs are above the last ID stored locally. Two Retrofit checks can clear the stored session and
 * send the user back to the splash screen when the server reports a logout or a different device.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.home

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.db.SkoileDatabase
import com.draleto.smartschoolinformationsystem.data.generic.IOnBackPressed
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.APIResponse
import com.draleto.smartschoolinformationsystem.data.model.ApiCheck
import com.draleto.smartschoolinformationsystem.data.model.StudentData
import com.draleto.smartschoolinformationsystem.data.network.MyApi
import com.draleto.smartschoolinformationsystem.data.network.MyApiSkoile
import com.draleto.smartschoolinformationsystem.data.network.NetworkUtilClass
import com.draleto.smartschoolinformationsystem.data.network.common.CommonSkoileNewAPI
import com.draleto.smartschoolinformationsystem.data.repositories.HomeworkRepository
import com.draleto.smartschoolinformationsystem.data.repositories.NoticeRepository
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.MapsActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.SplashScreenActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.events.EventFragment
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback.Feedback
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework.Homework
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework.HomeworkDetailsViewModel
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.homework.HomeworkDetailsViewModelFactory
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice.Notice
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice.NoticeDetailsViewModel
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.notice.NoticeDetailsViewModelFactory
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.profile.StudentProfile
import com.draleto.smartschoolinformationsystem.utils.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import pl.droidsonroids.gif.GifImageView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.lang.reflect.Type
import java.util.Timer

/**
 * Serves as the host's back-press handler through IOnBackPressed. All state below lives on the
 * fragment instance, so it survives view recreation, for example when the user returns from the
 * back stack.
 */
class HomeFragment : Fragment(), IOnBackPressed  {
    /**
     * Holds the parsed students in the same order as studentName, so a spinner position indexes
     * both lists.
     */
    var mExampleList: ArrayList<StudentData>? = null
        /**
         * Assigned at the start of onCreateView. Both login-status checks use it, so neither may
         * run before that.
         */
        private lateinit var  mServices: MyApiSkoile
    private lateinit var factory :NoticeDetailsViewModelFactory
    private lateinit var factoryHomework :HomeworkDetailsViewModelFactory
    private lateinit var viewModel: NoticeDetailsViewModel
    private lateinit var viewModelHomework: HomeworkDetailsViewModel
    var number = 0
    private lateinit var homeViewModel: HomeViewModel
    var spinner_pos =0
    var strStudentName: String = ""
    var strStudentName1: String = "AJ"
    var studentName : ArrayList<String> = ArrayList<String>()
    lateinit var ll_noticedata:LinearLayout
    var countNotice:Int=0
    var countHomework:Int=0
    var  status:String=""
    /**
     * Holds the highest stored notice ID from the repository, or null when none is stored.
     * lastNIDCheck turns null into 0, so every fetched notice counts as new.
     */
    var lastNID:Int?=null
    var lastHWID:Int?=null
    private var lastNIDCheck:Int=0
    private var lastHWIDCheck:Int=0
    var routeUpdateTimer = Timer()
    // The delayed badge refresh and the loading dialog belong to the view: onDestroyView ends them.
    private val handler = Handler()
    private var loadingDialog: AlertDialog? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Sets the toolbar title back to "Home" each time the view is created, because the tile
        // clicks below change it.
        requireActivity().findViewById<Toolbar>(R.id.toolbar)!!.setTitle("Home")
        mServices = CommonSkoileNewAPI.getAPI()
        val sp1 = SharedPreference(requireActivity())
        sp1.getValueInt("NoticeCount")
        sp1.getValueInt("LastNID")
        // Caches the connectivity text once per view creation. onResume and countNotice compare
        // against this cached string, while the feedback tile checks again at tap time.
        status = NetworkUtilClass.getConnectivityStatusString(requireActivity()) ?: ""

        if(status!="No internet is available") {
            countNotice()
        }
        val prefs = SharedPreference(requireActivity())
        // Restores the last chosen spinner index, which saveProfileData writes under
        // "positionSelected".
        val pos = prefs.getValueInt("positionSelected")!!
            // Clears studentName because the field outlives the view; without this, each return to
            // Home would append the names again.
            if(studentName.isNotEmpty()){
                studentName.clear()
            }
         var size = 0
        val preferences: SharedPreferences =requireActivity(). getSharedPreferences("mypreflist",
            Context.MODE_PRIVATE
        )
        var json= preferences. getString("Student_list", null)
        var type: Type = object :TypeToken<List<StudentData>>(){}.type
        // Gson returns null for a null JSON string, so mExampleList is null when no list was ever
        // saved.
        mExampleList = Gson().fromJson(json, type)
        if (mExampleList!=null){
            size = mExampleList!!.size
            for (i in 0 until size) {
                // Sets a per-student key back to "0" on every view creation, for example
                // "LastNid12" for STID "12".
                sp1.save("LastNid" + mExampleList!![i].STID,"0")
            }
        }

        val  size1= mExampleList?.size ?: 0
        for (i in 0 until size1) {
            studentName.add(mExampleList!![i].STUDENTNAME)
        }

        // Spinner implementaion
        if (mExampleList == null) {
            // Replaces a missing list with an empty one, so later code works on an empty spinner
            // instead of null.
            mExampleList = ArrayList()
        }
        // Wraps studentName directly, so the spinner rows match the list filled above.
        val mAdapter: ArrayAdapter<String> = ArrayAdapter<String>(requireActivity(), R.layout.color_spinner,studentName)


        getData()



        homeViewModel =
                ViewModelProviders.of(this).get(HomeViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        ll_noticedata=root.findViewById(R.id.ll_notice)!!


             // Each tile replaces nav_host_fragment and adds the transaction to the back stack, so
             // Back returns to this fragment. Each tile also sets the toolbar title first.
             ll_noticedata.setOnClickListener {
                 requireActivity().findViewById<Toolbar>(R.id.toolbar)!!.setTitle("Notice")
                 val fragment = Notice()
                 fragmentManager!!.beginTransaction().replace(R.id.nav_host_fragment, fragment).addToBackStack(
                                     null).commit()
           }



        val ll_homeworkdata: LinearLayout =root.findViewById(R.id.ll_homework)!!
        ll_homeworkdata.setOnClickListener {
            requireActivity().findViewById<Toolbar>(R.id.toolbar)!!.setTitle("Homework")
            val fragment = Homework()
            fragmentManager!!.beginTransaction().replace(R.id.nav_host_fragment, fragment).addToBackStack(
                    null).commit()
        }
        val ll_feedback: LinearLayout =root.findViewById(R.id.ll_feedback)!!
        ll_feedback.setOnClickListener {
            // Checks connectivity at tap time, not through the cached status, and shows a toast
            // instead of opening Feedback when offline.
            if(NetworkUtilClass.getConnectivityStatusString(requireActivity()) == "No internet is available") {
                toast(requireActivity(), "Please check internet connection")
            }else{
                requireActivity().findViewById<Toolbar>(R.id.toolbar)!!.setTitle("Feedback")
                val fragment = Feedback()
                fragmentManager!!.beginTransaction().replace(R.id.nav_host_fragment, fragment).addToBackStack(
                        null).commit()
            }
        }

        val  ll_profile: LinearLayout =root.findViewById(R.id.ll_profile)!!
        ll_profile.setOnClickListener {
            requireActivity().findViewById<Toolbar>(R.id.toolbar)!!.setTitle("Profile")
            val fragment = StudentProfile()
            fragmentManager!!.beginTransaction().replace(R.id.nav_host_fragment, fragment).addToBackStack(
                    null).commit()
        }

        val  ll_busTracking: LinearLayout =root.findViewById(R.id.ll_busTracking)!!
        ll_busTracking.setOnClickListener(View.OnClickListener {
            // Read at tap time, so a student picked after the view was created is seen here.
            if (sp1.getValueString("BUSFACILITY") == "No") {
                submitDialog()
            } else {
                val intent = Intent(requireActivity(), MapsActivity::class.java)
                startActivity(intent)
            }
        })

        val  ll_events: LinearLayout =root.findViewById(R.id.ll_events)!!
        ll_events.setOnClickListener(View.OnClickListener {
            requireActivity().findViewById<Toolbar>(R.id.toolbar)!!.setTitle("Events")
            val fragment = EventFragment()
            fragmentManager!!.beginTransaction().replace(R.id.nav_host_fragment, fragment).addToBackStack(
                                    null).commit()

        })

        homeViewModel.text.observe(viewLifecycleOwner, Observer {
        })

        val spinner= root.findViewById<AppCompatSpinner>(R.id.spinner_stud)!!
        mAdapter.setDropDownViewResource(R.layout.color_spinnerdropdown)
        spinner.adapter = mAdapter
        // Sets the saved index before the listener is attached. The spinner reports its selection
        // to the listener after layout, so the saved student is applied again on every view
        // creation.
        spinner.setSelection(pos)
        spinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
            // Refreshes the badges when the spinner reports no selection.
            override fun onNothingSelected(p0: AdapterView<*>?) {
                countNotice()
            }
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                number=10
                // Shadows the spinner_pos field. The index always comes from the adapter built on
                // studentName, so it stays within mExampleList's bounds.
                val spinner_pos = spinner.getSelectedItemPosition()
                val sp1 = SharedPreference(requireActivity())
                sp1.getValueInt("LastNID")

                val stid = mExampleList!![spinner_pos].STID
                val studentphoto = mExampleList!![spinner_pos].STUDENTPHOTO
                val studentname = mExampleList!![spinner_pos].STUDENTNAME
                val sid = mExampleList!![spinner_pos].SID
                val gender = mExampleList!![spinner_pos].GENDER
                val rollno = mExampleList!![spinner_pos].ROLLNO
                val busfacility = mExampleList!![spinner_pos].BUSFACILITY
                val busroute = mExampleList!![spinner_pos].BUSROUTE
                val hostelfacility = mExampleList!![spinner_pos].HOSTELFACILITY
                val studentaddress = mExampleList!![spinner_pos].STUDENTADDRESS
                val birthdate = mExampleList!![spinner_pos].BIRTHDATE
                val classsection = mExampleList!![spinner_pos].CLASSSECTION
                val parentappclientid = mExampleList!![spinner_pos].PARENTAPPCLIENTID
                val schoolname = mExampleList!![spinner_pos].SCHOOLNAME
                val schooladdresS1= mExampleList!![spinner_pos].SCHOOLADDRESS1
                val schooladdresS2= mExampleList!![spinner_pos].SCHOOLADDRESS2
                val ogid= mExampleList!![spinner_pos].OGID
                val grNo= mExampleList!![spinner_pos].GRNO
                // Persists the chosen student before anything reads STID. saveProfileData then
                // starts the badge refresh and sets the bus tile's visibility.
                saveProfileData(stid,
                        studentphoto,
                        studentname,
                        sid,
                        gender,
                        rollno,
                        busfacility,
                        busroute,
                        hostelfacility,
                        studentaddress,
                        birthdate,
                        classsection,
                        parentappclientid,spinner_pos, schoolname,schooladdresS1,schooladdresS2,ogid,grNo)
                // requireView is usable here because selection callbacks arrive after onCreateView
                // has returned the view. The labels read back the values that saveProfileData just
                // saved.
                var schoolNameTxt: TextView = requireView().findViewById<TextView>(R.id.tv_schoolName)!!
                schoolNameTxt.text="School : "+sp1.getValueString("SCHOOLNAME")
                var classNameTxt: TextView = requireView().findViewById<TextView>(R.id.tv_className)!!
                classNameTxt.text="Class : "+sp1.getValueString("CLASSSECTION")
            }
        }
        // Falls back to "" when the spinner is empty and has no selected item.
        strStudentName = spinner.getSelectedItem()?.toString() ?: ""

              //Device verification

                 try {
                      // Any exception in this block, such as the !! on a missing STID or Mobile,
                      // is swallowed. The active-status check below still runs.
                      val sp4 = SharedPreference(requireActivity())
                      val stid= sp4.getValueString("STID")!!
                      val Mobile = sp4.getValueString("Mobile")!!
                      sp4.getValueInt("studentCount")
                      // Asks the server about this mobile and student. A 200 goes on to the device
                      // check, and a 204 wipes both preference files and opens the splash screen.
                      // Other codes are ignored, and so is a missing body.
                      mServices.getLoginUserStatus(Mobile, stid).enqueue(object :
                              Callback<APIResponse> {
                          override fun onFailure(call: Call<APIResponse>, t: Throwable) {
                                  // A network failure still falls through to the device-ID check.
                                  checkDeviceLoginStatus()
                          }
                          override fun onResponse(call: Call<APIResponse>, response: Response<APIResponse>) {
                              val apiResponse = response.body() ?: return
                              System.out.println("response to print " + apiResponse.Responsecode.toString() + "  " + apiResponse.Status)
                              if (apiResponse.Responsecode == 200) {
                                      checkDeviceLoginStatus()
                              }else if(apiResponse.Responsecode == 204){
                                  // Uses commit, not apply, so both files are cleared on disk
                                  // before SplashScreenActivity starts reading them.
                                  val editor1 = requireActivity().getSharedPreferences("students_data",
                                      Context.MODE_PRIVATE
                                  ).edit()
                                  editor1.clear()
                                  editor1.commit()
                                  val editor = requireActivity().getSharedPreferences("mypreflist",
                                      Context.MODE_PRIVATE
                                  ).edit()
                                  editor.clear()
                                  editor.commit()
                                  val intent = Intent(requireActivity(), SplashScreenActivity::class.java)
                                  startActivity(intent)
                              }
                          }
                      })
                  } catch (e: Exception) { }
        // Runs the device check whatever the first call returns, so on a 200 response the check
        // runs twice.
        checkDeviceLoginStatus()


        return root
    }



    private fun fcheck(i: Int) {

    }

    /**
     * Has no body, so the call in onCreateView does no work.
     */
    fun getData() {
    }

    override fun onBackPressed(): Boolean {
    return true
    }
    override fun onStart() {
        super.onStart()
        System.out.println("onStart  " )
    }
    /**
     * Hides both badges when the cached status says offline, and recounts otherwise.
     * saveProfileData also calls this directly for an immediate refresh.
     */
    override fun onResume() {
        super.onResume()
        if(status=="No internet is available"){
        requireView().findViewById<LinearLayout>(R.id.ll_noticeCounter)!!.visibility=View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_homworkCount)!!.visibility=View.GONE
        }else {
            System.out.println("onResume  ")
            countNotice()
        }
    }
    override fun onPause() {
        super.onPause()
        System.out.println("onPause  " )

    }
    override fun onStop() {
        super.onStop()
        System.out.println("onStop  " )
    }
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
    }
    /**
     * Recomputes both badges for the student stored under STID. For each kind, it fetches the list
     * through a ViewModel and reads the highest locally stored ID. It then counts fetched items
     * whose ID is greater than that stored ID.
     */
    fun countNotice(){
        // A logout (CheckUser 204, another device) clears the student while a refresh is still posted.
        if (SharedPreference(requireActivity()).getValueString("STID") == null) return
        val api: MyApi = MyApi()
        val mydatabase = SkoileDatabase(requireActivity())
        val noticeRepository = NoticeRepository(api, requireActivity(), mydatabase)
        val homeworkRepository = HomeworkRepository(api, requireActivity(), mydatabase)
        // In the offline branch, only the notice badge is hidden here. onResume hides both.
        if(status=="No internet is available"){
            toast(requireActivity(), "Please check internet connection")
                        try{

                            CoroutineScope(Dispatchers.IO).launch {
                                noticeRepository.getLastNoticeNID(noticeRepository.STID)
                            }
                            System.out.println("getLastNoticeNID home " + lastNID)
                            if (lastNID!=null) {
                                System.out.println("get home   " + lastNID )
                            }else{ System.out.println("get home null  " )}
                            requireView().findViewById<LinearLayout>(R.id.ll_noticeCounter)!!.visibility=View.GONE
                        }catch (e:Exception){
                            e.printStackTrace()
                            System.out.println(Unit)
                        }

        }else {

            val prefs = SharedPreference(requireActivity())
            val stid1 = prefs.getValueString("STID")!!
            // ViewModelProviders returns the same ViewModel for this fragment after the first
            // call. The factory, and with it the fresh repository, only matters the first time.
            factory = NoticeDetailsViewModelFactory(noticeRepository)
            viewModel = ViewModelProviders.of(this, factory)[NoticeDetailsViewModel::class.java]
            viewModel.getNotices("false",stid1)
            // Blocks the calling thread until the database read on Dispatchers.IO returns. The
            // baseline is therefore known before the observer below can compare against it.
            lastNID = runBlocking(Dispatchers.IO) { noticeRepository.getLastNoticeNID(noticeRepository.STID) }
            if (lastNID!=null) {
                lastNIDCheck=lastNID!!
            }else{
                lastNIDCheck=0
            }
            System.out.println("getLastNoticeNID home " + lastNID )
            // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. Example:
            // with a baseline of 40 and fetched NIDs 38, 41 and 45, the count is 2, and the badge
            // shows "2".
            viewModel.notice.observe(viewLifecycleOwner, Observer { notice ->
                countNotice = 0
                for (element in 0 until notice.size ) {
                    if(notice[element].NID> lastNIDCheck ) {
                        countNotice++
                    }
                }

                countNotice
                // Shows the counter only when the count is positive. A zero count hides the whole
                // counter layout instead of showing "0".
                if(countNotice>0) {
                    val ll_counterIcon: LinearLayout =requireView().findViewById<LinearLayout>(R.id.ll_noticeCounter)!!
                    ll_counterIcon.visibility=View.VISIBLE
                    val noticeCount: TextView = requireView().findViewById<TextView>(R.id.count_notice)!!
                    noticeCount.text = countNotice.toString()

                    countNotice.toString()
                }else{
                    val ll_counterIcon: LinearLayout =requireView().findViewById<LinearLayout>(R.id.ll_noticeCounter)!!
                    ll_counterIcon.visibility=View.GONE
                }
                System.out.println("count  " + countNotice)
                System.out.println("home notice size " + notice.size)
            })



            System.out.println("current stid  " + stid1)
            factoryHomework = HomeworkDetailsViewModelFactory(homeworkRepository)
            viewModelHomework = ViewModelProviders.of(this, factoryHomework)[HomeworkDetailsViewModel::class.java]
            viewModelHomework.getHomework("false",stid1)
            // Reads the homework baseline in the same blocking way as the notice baseline. A null
            // result becomes 0, so all homework counts as new.
            lastHWID = runBlocking(Dispatchers.IO) { homeworkRepository.getLastHomeworkHWID(homeworkRepository.STID) }
            if (lastHWID!=null) {
                lastHWIDCheck=lastHWID!!
            }else{
                lastHWIDCheck=0
            }
            System.out.println("getLastlastHWID home " + lastHWID )
            // Counts homework items whose HWID is above the baseline. For example, with a baseline
            // of 0 and three items, the badge shows "3".
            viewModelHomework.homework.observe(viewLifecycleOwner, Observer {
                val homework = it.size
                countHomework = 0
                System.out.println("count homework  " + homework)
                for(homeworkdata in it){
                    if(homeworkdata.HWID>lastHWIDCheck ) {
                        countHomework++
                    }
                }
                countHomework
                if(countHomework>0) {
                    val ll_homeworkIcon: LinearLayout =requireView().findViewById<LinearLayout>(R.id.ll_homworkCount)!!
                    ll_homeworkIcon.visibility=View.VISIBLE
                    val homeworkCount: TextView = requireView().findViewById<TextView>(R.id.homeworkCount)!!
                    homeworkCount.text = countHomework.toString()

                    countHomework.toString()
                }else{
                    val ll_homeworkIcon: LinearLayout =requireView().findViewById<LinearLayout>(R.id.ll_homworkCount)!!
                    ll_homeworkIcon.visibility=View.GONE
                }
                System.out.println("count homework " + countHomework)
                System.out.println("home work size " + it.size)
            })
        }
    }


    /**
     * Writes every field of the chosen student under the shared keys that the other screens and
     * countNotice read. It also stores the spinner index and marks "Current_Fragment" as Home. It
     * then refreshes the UI.
     */
    private fun saveProfileData(
            stid: String?,
            studentphoto: String?,
            studentname: String?,
            sid: String?,
            gender: String?,
            rollno: String?,
            busfacility: String?,
            busroute: String?,
            hostelfacility: String?,
            studentaddress: String?,
            birthdate: String?,
            classsection: String?,
            parentappclientid: String?, positionSelected:Int, schoolName:String?,schooladdresS1:String?,schooladdresS2:String?,ogid:Int,grNo:String?
    ) {
        val sp1 = SharedPreference(requireActivity())
        sp1.save("STID", stid)
        sp1.save("STUDENTPHOTO", studentphoto)
        sp1.save("Student_Name", studentname)
        sp1.save("SID", sid)
        sp1.save("GENDER", gender)
        sp1.save("ROLLNO", rollno)
        sp1.save("BUSFACILITY", busfacility)
        sp1.save("BUSROUTE", busroute)
        sp1.save("HOSTELFACILITY", hostelfacility)
        sp1.save("STUDENTADDRESS", studentaddress)
        sp1.save("BIRTHDATE", birthdate)
        sp1.save("CLASSSECTION", classsection)
        sp1.save("PARENTAPPCLIENTID", parentappclientid)
        sp1.save("positionSelected", positionSelected)
        sp1.save("Current_Fragment","Home Fragment")
        sp1.save("SCHOOLNAME", schoolName)
        sp1.save("SCHOOLADDRESS1", schooladdresS1)
        sp1.save("SCHOOLADDRESS2", schooladdresS2)
        sp1.save("OGID", ogid)
        sp1.save("GRNO",grNo)

        // Shows the short loading dialog while the badge refresh is queued.
        showCustomDialog()
        // Posts the refresh on the view-bound handler, which onDestroyView clears, so the refresh
        // does not run after the view is gone.
        handler.postDelayed({
            countNotice()

        }, 500)
        onResume()
        val sp1a = SharedPreference(requireActivity())
        sp1a.getValueInt("NoticeCount")
        sp1a.getValueInt("LastNID")
        val savedBusFacility = sp1a.getValueString("BUSFACILITY")
        // Shows the bus tile only for the exact value "Yes". Any other value, null included, hides
        // it.
        if(savedBusFacility=="Yes"){
            requireView().findViewById<LinearLayout>(R.id.ll_busTracking)!!.visibility=View.VISIBLE
        }
        else{
            requireView().findViewById<LinearLayout>(R.id.ll_busTracking)!!.visibility=View.GONE
        }

    }


    /**
     * Runs when bus tracking is tapped for a student whose BUSFACILITY is "No". The dialog cannot
     * be cancelled, so the OK button, which has no action of its own, is the only way to close it.
     */
    private fun submitDialog(
    ) {
        val alertDialog = AlertDialog.Builder(
                requireActivity()
        )
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.custom_busno_dialog, null)
        alertDialog.setView(dialogLayout)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton("OK", DialogInterface.OnClickListener { dialog, id ->
        })
        val dialog = alertDialog.create()
        dialog.show()
    }

    /// Custom Dialog Gif progressbar
    private fun showCustomDialog() {
        val viewGroup = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        val dialogView: View =
                LayoutInflater.from(requireActivity()).inflate(R.layout.custom_dialog_gif, viewGroup, false)
        val myImage = dialogView.findViewById<GifImageView>(R.id.gifsubmit)
        myImage!!.setImageResource(R.drawable.loadchange_unscreen_tran)
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogView)
        val alertDialog = builder.create()
        loadingDialog = alertDialog
        val window = alertDialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.show()
        Handler().postDelayed({
            alertDialog.dismiss()
        }, 600)
    }


    /**
     * Clears both preference files synchronously and then opens the splash screen.
     */
    fun logoutFromDevice() {
        val editor = requireActivity().getSharedPreferences("students_data", Context.MODE_PRIVATE).edit()
        editor.clear().commit()
        val editor1 = requireActivity().getSharedPreferences("mypreflist", Context.MODE_PRIVATE).edit()
        editor.clear()
        editor1.clear()
        editor.commit()
        editor1.commit()
        val inte = Intent(requireActivity(), SplashScreenActivity::class.java)
        startActivity(inte)
    }
    /**
     * Compares the stored DeviceID with the PARENTAPPCLIENTID the server returns for this mobile.
     * A mismatch opens the forced-logout dialog.
     */
    fun checkDeviceLoginStatus() {
        try{
            val sp4 = SharedPreference(requireActivity())
            // Throws to jump straight to the catch when no student is selected. That exception has
            // no message, so the toast reads "Server is busy".
            if(sp4.getValueString("STID")==null) throw NullPointerException()
            val Mobile= sp4.getValueString("Mobile")!!
            sp4.getValueInt("studentCount")
            mServices.getLoginUserActiveStatus(Mobile).enqueue(object :
                Callback<ApiCheck> {
                override fun onFailure(call: Call<ApiCheck>, t: Throwable) {
                    System.out.println("failure " + t.message)
                }
                override fun onResponse(call: Call<ApiCheck>, response: Response<ApiCheck>) {
                    val apiResponse = response.body() ?: return

                    if (apiResponse.Responsecode == 200) {
                        val DeviceID  = sp4.getValueString("DeviceID")
                        // Does nothing when either ID is missing. Only two non-null IDs that
                        // differ trigger the logout.
                        if(apiResponse._data?.PARENTAPPCLIENTID!=null && DeviceID!=null){
                            if(DeviceID!= apiResponse._data?.PARENTAPPCLIENTID){
                                logoutDialog()
                            }
                            else{
                                System.out.println("Don't logout")
                            }
                        }
                    }
                }
            })
        }catch (e: Exception) {
            if(e.message!=null) toast(requireActivity(),e.message!!) else toast(requireActivity(),"Server is busy")
        }
    }

    /**
     * Cannot be dismissed by Back or an outside tap, so the user can only acknowledge it with Ok,
     * which runs logoutApp.
     */
    private fun logoutDialog() {
        val alertDialog = AlertDialog.Builder(
                requireActivity()
        )
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.custom_dialog_exit, null)
        val labl  = dialogLayout.findViewById<TextView>(R.id.txt_labl)!!
        labl.text="You are logged in some other device"
        alertDialog.setView(dialogLayout).setCancelable(false)
        alertDialog.setPositiveButton("Ok",  { dialog, which ->
            println(dialog)
            println(which)
            logoutApp()
        })
        val dialog = alertDialog.create()
        dialog.show()
    }
    /**
     * Clears both preference files and wipes the local database, then opens the splash screen.
     */
    private fun logoutApp() {
      //Clearing the shared preferemce data
       val  sharedpref10 = requireActivity().getSharedPreferences("mypreflist", Context.MODE_PRIVATE).edit()
        val sharedpref = requireActivity().getSharedPreferences("students_data", Context.MODE_PRIVATE).edit()
         sharedpref.clear()
         sharedpref.commit()
        // Runs the Room deletes on Dispatchers.IO, because Room does not allow clearAllTables on
        // the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            SkoileDatabase(requireActivity()).getUserDao().deleteUser()
            SkoileDatabase.instance!!.clearAllTables()
        }
        sharedpref.clear()
        sharedpref10.clear()
        sharedpref.commit()
        sharedpref10.commit()
        // Starts the splash screen 1000 ms later on the main thread. The delay does not wait for
        // the coroutine above to finish.
        Handler().postDelayed(Runnable {
            val intent = Intent(requireActivity(), SplashScreenActivity::class.java)
            startActivity(intent)
        }, 1000)
    }
}
