/*
 * Builds the student profile screen from a data-bound layout, a StudentProfileViewModel made by
 * ProfileDetailsViewModelFactory, and a profile photo loaded through Glide. The fragment registers
 * itself as the view model's CommonListener, so the view model's results arrive at onSuccess and
 * onFailure. While the view is being created, it sends the stored mobile number to
 * getLoginUserCountStatus and compares the answer's _data with the stored studentCount. On a
 * mismatch, a blocking alert asks the user to log in again. A short loading dialog opens at start
 * and again before that alert, and loadingDialog tracks the latest one so onDestroyView can close
 * it.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.APIResponse
import com.draleto.smartschoolinformationsystem.data.network.MyApi
import com.draleto.smartschoolinformationsystem.data.network.MyApiSkoile
import com.draleto.smartschoolinformationsystem.data.network.common.CommonSkoileNewAPI
import com.draleto.smartschoolinformationsystem.data.repositories.ProfileRepository
import com.draleto.smartschoolinformationsystem.databinding.StudentProfileFragmentBinding
import com.draleto.smartschoolinformationsystem.ui.auth.CommonListener
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.ImageFullscreenActivity
import com.draleto.smartschoolinformationsystem.ui.dashboard.ui.activity.SplashScreenActivity
import com.draleto.smartschoolinformationsystem.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import pl.droidsonroids.gif.GifImageView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StudentProfile : Fragment(), CommonListener {


    /**
     * Set at the start of onCreateView from CommonSkoileNewAPI; it is lateinit, so nothing may
     * read it before then.
     */
    private lateinit var mServices: MyApiSkoile
    private lateinit var factory: ProfileDetailsViewModelFactory
    /**
     * Nullable, but onCreateView assigns it before any use, and later code reads it with !!.
     */
    private var viewModel: StudentProfileViewModel? = null
    // The loading dialog belongs to the view: onDestroyView dismisses it.
    private var loadingDialog: AlertDialog? = null

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Shown before anything else loads; its own timer closes it after 1200 ms, whatever the
        // loading state.
        showCustomDialog()
        mServices = CommonSkoileNewAPI.getAPI()
        activity!!.findViewById<Toolbar>(R.id.toolbar)!!.setTitle("Profile")

        val mypref1 = SharedPreference(activity!!)
        // Records under Current_Fragment which fragment is on screen.
        mypref1.save("Current_Fragment", "StudentProfile Fragment")

        MyApi()
        val repository = ProfileRepository(activity!!.applicationContext)
        factory = ProfileDetailsViewModelFactory(repository)
        val binding: StudentProfileFragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.student_profile_fragment, container, false
        )
        // The factory hands the repository in, and the view model is scoped to this fragment.
        viewModel = ViewModelProviders.of(this, factory).get(
            StudentProfileViewModel::class.java
        )


        binding.llUpdate.visibility = View.GONE
        binding.updateMobile.setOnClickListener {
        }

        // An empty GRNO is replaced by spaces and a dash, so the bound field never shows blank.
        if (viewModel!!.GRNO == "")
            viewModel!!.GRNO = "   -"


        binding.imgProfileMain.setOnClickListener()
        {
            // STID is read when the click happens and is passed as FILEATTACHMENTS, together with
            // class ProfileImage.
            val STID = mypref1.getValueString("STID")
            val i = Intent(activity, ImageFullscreenActivity::class.java)
            i.putExtra("FILEATTACHMENTS", STID)
            i.putExtra("class", "ProfileImage")
            startActivity(i)
        }
        // Both values must already be stored; a missing one throws at !!.
        val STID = mypref1.getValueString("STID")!!
        val GENDER = mypref1.getValueString("GENDER")!!
        // Only GENDER exactly "M" gets img_profilestudent, and any other value, "m" included, gets
        // img_profilestudentgirl. The URL is the same either way: profile_url plus STID plus
        // ".png", so STID 42 loads profile_url + "42.png".
        if (GENDER == "M") {
            profileImageView(
                R.drawable.img_profilestudent,
                resources.getString(R.string.profile_url) + STID + ".png",
                binding
            )
        } else {
            profileImageView(
                R.drawable.img_profilestudentgirl,
                resources.getString(R.string.profile_url) + STID + ".png",
                binding
            )
        }
        binding.viewmodelprofiledetails = viewModel
        // Registering the fragment routes the view model's results to onSuccess and onFailure
        // below.
        viewModel!!.authListener = this

        try {
            val mypref1 = SharedPreference(activity!!)
            val STID = mypref1.getValueString("STID")!!
            val mobileNumber = mypref1.getValueString("Mobile")!!
            val StudentCount = mypref1.getValueInt("studentCount")

            // The request runs asynchronously, so binding.root is returned before any answer
            // arrives, and a failure leaves the screen unchanged.
            mServices.getLoginUserCountStatus(mobileNumber).enqueue(object : Callback<APIResponse> {

                override fun onFailure(call: Call<APIResponse>, t: Throwable) {

                }

                override fun onResponse(call: Call<APIResponse>, response: Response<APIResponse>) {
                    // An error status has no body: the screen is left as it is, as for a failure.
                    val result = response.body() ?: return

                    println("response to print "+result.Responsecode+"  "+result.Status)

                    // Only code 200 can raise the alert, and only when _data differs from the
                    // stored studentCount. A stored 2 and an answer of 3 shows the loading dialog
                    // and then the login-again alert; equal counts, or any other code (404
                    // included), change nothing.
                    if (result.Responsecode == 200) {

                        if(result._data !=StudentCount)
                        {
                            showCustomDialog()
                            displayAlertToAppFound()
                        }

                    } else {
                        if (result.Responsecode == 404){

                        }
                    }
                }

            })

        } catch (e: Exception) {
        }

        return binding.root
    }

    /**
     * The placeholder shows until the download arrives, and a half-size thumbnail loads first.
     * DiskCacheStrategy.ALL keeps the image on disk, so a later visit with the same URL may show
     * the cached photo.
     */
    private fun profileImageView(image: Int, url: String, binding: StudentProfileFragmentBinding) {
        Glide.with(activity).load(url)
            .thumbnail(0.5f).crossFade()
            .placeholder(image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(binding.imgProfileMain)
    }

    override fun onSuccess(message: String) {
        println("Messege Om Success" + message)
        toast(activity!!, message)

        // Only a message containing "Successfully" clears both preference files and starts
        // SplashScreenActivity; any other message gets a second toast after the first.
        if (message.contains("Successfully")) {
            val myprefs = activity!!.getSharedPreferences("students_data", Context.MODE_PRIVATE)
            val editor = myprefs.edit()
            // clear() only marks the edit; the files are emptied when commit() writes them
            // synchronously below, before the splash screen starts.
            editor.clear()
            val myprefs1 = activity!!.getSharedPreferences("mypreflist", Context.MODE_PRIVATE)
            val editor1 = myprefs1.edit()
            editor1.clear()
            editor1.commit()
            editor.commit()
            startActivity(Intent(activity, SplashScreenActivity::class.java))
        } else {
            toast(
                activity!!,
                "Mobile Number not update ..PLease try again"
            )
        }

    }

    override fun onFailure(message: String) {
        toast(activity!!, message)
    }

    /**
     * Builds a transparent dialog that cannot be cancelled, from custom_dialog_gif with the
     * gifprofile animation. Any exception, such as one from activity!! on a detached fragment, is
     * swallowed, so the screen still loads.
     */
    private fun showCustomDialog(){
            try {

                val view = activity!!.findViewById<View>(android.R.id.content)
                val viewGroup = view as ViewGroup
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.custom_dialog_gif, viewGroup, false)

                resources.getDrawable(R.drawable.gifprofile)
                val GifImageView = dialogView.findViewById<GifImageView>(R.id.gifsubmit)!!
                GifImageView.setImageResource(R.drawable.gifprofile)
                val txt_gif = dialogView.findViewById<TextView>(R.id.txt_gif)!!
                txt_gif.setText("Please wait while loading the profile")

                val builderS = AlertDialog.Builder(activity!!)
                builderS.setView(dialogView)
                val dialog: AlertDialog = builderS.create()
                // The earlier dialog is closed before being replaced, so only one is tracked;
                // onCreateView and the count answer can each open one.
                loadingDialog?.dismiss()
                loadingDialog = dialog
                dialog.window?.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )



                dialog.setCancelable(false)
                dialog.show()


                // Handler() binds to the calling thread's looper, which for both callers is the
                // main thread; the dialog closes 1.2 s after showing, no matter what is still
                // loading.
                Handler().postDelayed({

                    dialog.dismiss()

                }, 1200)



            }catch (e : Exception)
            {

            }

        }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog?.dismiss()
    }


    /**
     * Called only from the count answer when the counts differ.
     */
    fun displayAlertToAppFound() {
        // An answer that arrives after the profile was left asks nothing.
        val builder = AlertDialog.Builder(activity ?: return)

        builder.setTitle("Update")
        builder.setMessage(
            "Your child details added successfully.Please login again"
        )
        Uri.parse("package:com.draleto.smartschoolinformationsystem")


        // A click listener can be added for positive button of alert dialog
        builder.setPositiveButton("ok") { dialog, which ->

            SharedPreference(activity!!).clearSharedPreferenceSplash()

        }

        // Because the alert cannot be cancelled, only the ok button closes it. Its handler calls
        // clearSharedPreferenceSplash and starts no activity itself.
        builder.setCancelable(false)
        builder.show()
    }

}
