/*
 * A feedback screen: it checks connectivity and shows a one-second loading dialog. When online, it
 * builds FeedbackViewModel through a factory over FeedbackRepository and MyApi, fills the category
 * spinner from the view model's category LiveData, and lets the user attach a photo from the
 * camera or the gallery. The attached image travels only as a base64 string in viewModel.base64,
 * which the confirm dialogs in onActivityResult set or clear. A 200 reply on the feedback LiveData
 * clears that string and opens a dialog that returns to StudentDashboard after five seconds.
 * Request codes 100 (camera) and 400 (gallery) tie the picker intents to the matching branch of
 * onActivityResult.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard.ui.feedback

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.FeedBackDataGet
import com.draleto.smartschoolinformationsystem.data.network.MyApi
import com.draleto.smartschoolinformationsystem.data.network.NetworkUtilClass
import com.draleto.smartschoolinformationsystem.data.repositories.FeedbackRepository
import com.draleto.smartschoolinformationsystem.databinding.FeedbackFragmentBinding
import com.draleto.smartschoolinformationsystem.ui.dashboard.StudentDashboard
import com.draleto.smartschoolinformationsystem.utils.toast
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import pl.droidsonroids.gif.GifImageView

class Feedback : Fragment() {
    lateinit var binding: FeedbackFragmentBinding
    /**
     * Category names shown by the spinner, rebuilt from mList on each successful category reply,
     * so spinner position i always matches mList[i].
     */
    var feedbackType: ArrayList<String> = arrayListOf()
    /**
     * Null until the first 200 category reply arrives; later replies replace it.
     */
    var mList: ArrayList<FeedBackDataGet>? = null
    var type: String? = null
    private var confirmStatus = "F"
    private var uri: Uri? = null
    private var selectedImage: Uri? = null
    var filename = "-"
    private var mediaPath: String? = null
    private lateinit var viewModel: FeedbackViewModel
    private var drawerTitler = ""
    var fileurl = "no url"
    private lateinit var spinnerdata: Spinner
    private lateinit var factory: FeedbackViewModelFactory
    var permission = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    var remainingPermissions = ArrayList<String>()
    // The timed dialogs and the return to the dashboard belong to the view: onDestroyView ends them.
    private val handler = Handler()
    private var loadingDialog: AlertDialog? = null
    private var submittedDialog: AlertDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The double-bang throws if the fragment is not attached, but onCreateView only runs while
        // it is.
        val mainActivity = activity!!
        // The host activity must have a Toolbar with id toolbar, or this lookup and cast throw
        // before the layout is inflated.
        val toolBar = mainActivity.findViewById<View>(R.id.toolbar) as Toolbar
        toolBar.title = "Feedback"
        // The loading dialog opens before any network work and closes itself after one second,
        // whether or not categories have arrived.
        showCustomDialog()
        var status = NetworkUtilClass.getConnectivityStatusString(mainActivity)
        println("status homework $status")
        // Records under the key Current_Fragment which fragment is on screen, before the online
        // check, so it is saved even when offline.
        SharedPreference(mainActivity).save("Current_Fragment","Feedback Fragment")
        val api = MyApi()
        val repository = FeedbackRepository(mainActivity.applicationContext, api)
        factory = FeedbackViewModelFactory(repository)
        binding = DataBindingUtil.inflate(inflater, R.layout.feedback_fragment, container, false)
        binding.connectionNotice.visibility = View.GONE
        // Only this exact text counts as offline; any other status string takes the online branch.
        // Offline, the form is hidden, viewModel stays uninitialised and no select_file listener
        // is set, so no picker can start from this screen.
        if (status == "No internet is available")
        {
            binding.llImgShown.visibility=View.GONE
            binding.llFeedbackChild.visibility = View.GONE
            binding.connectionNotice.visibility = View.VISIBLE
        }
        else{
            // ViewModelProviders.of(this, factory) scopes the view model to this fragment, so it
            // outlives a configuration change; the factory supplies the repository it needs.
            viewModel = ViewModelProviders.of(this, factory).get(FeedbackViewModel::class.java)
            binding.viewmodelfeedback = viewModel
            viewModel.loadCategories()
            viewModel.base64
            binding.llImgShown.visibility=View.GONE
            println("  binding.spinnerfeed out response  " + binding.spinnerfeed.selectedItem)
            spinnerdata=binding.spinnerfeed
            // Hands the spinner view itself to the view model.
            binding.viewmodelfeedback!!.assignsp(spinnerdata)
            // The chooser dialog starts either the camera with request code 100 or the gallery
            // picker with code 400; onActivityResult matches on these numbers.
            binding.root.findViewById<ImageView>(R.id.select_file)!!
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        println("Selection")
                        val dialog = Dialog(activity!!)
                        dialog.setContentView(R.layout.dialog_select_uploadtype_custom_popup)
                        val ivNegativeCancel =
                            dialog.findViewById<ImageView>(R.id.cross_image)!!
                        val btnCamera =
                            dialog.findViewById<ImageButton>(R.id.btnCamera)!!
                        val btnGallery =
                            dialog.findViewById<ImageButton>(R.id.btnGallary)!!
                        ivNegativeCancel.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                            }})
                        btnCamera.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                                val takePicture =
                                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                // With no app able to take pictures, resolveActivity returns null
                                // and the tap does nothing beyond closing the chooser.
                                if (takePicture.resolveActivity(activity!!.packageManager) != null) {
                                    startActivityForResult(takePicture, 100)
                                }
                            } })
                        btnGallery.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                                val intent2 = Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                )
                                intent2.type = "image/*"
                                startActivityForResult(intent2, 400)
                            }})
                        dialog.show()
                    }})
                    // Observed on viewLifecycleOwner, so updates stop when the view is destroyed.
                    // The names list is cleared only on an HTTP success, and the adapter is
                    // rebuilt only for Responsecode 200 with a non-empty list; other cases leave
                    // the spinner's adapter in place.
                    viewModel.category.observe(viewLifecycleOwner, {
                        response ->
                        if (response.isSuccessful) {
                            feedbackType.clear()
                            val result= response.body()
                            when (result!!.Responsecode ) {
                                200 -> {
                                    mList = result._fc
                                    if(mList!!.isNotEmpty()){
                                        for(x in 0 until mList!!.size){
                                            feedbackType.add(mList!![x].FEEDBACK_CATEGORY)
                                        }
                                        // For categories A and B, feedbackType becomes ["A","B"]
                                        // and the spinner lists them in that order.
                                        val aa =
                                            ArrayAdapter(activity!!, R.layout.support_simple_spinner_dropdown_item, feedbackType)
                                        println("m  ${mList!![0].FCID[0]}")
                                        println("m  ${mList!![0].FEEDBACK_CATEGORY}")
                                        val spinner: Spinner = binding.root.findViewById<Spinner>(R.id.spinnerfeed)!!
                                        spinner.adapter = aa
                                        // A new adapter leaves the first item selected, so this
                                        // loop only logs the FCID of the category whose name
                                        // equals the current selection.
                                        for(i in 0 until mList!!.size) {
                                            if (spinner.selectedItem == mList!![i].FEEDBACK_CATEGORY) {
                                                println("pos  " + mList!![i].FCID)
                                            }
                                            else {
                                                println("searching")
                                            }
                                        }
                                        println("ss " + spinner.selectedItemPosition)
                                    }
                                }
                            }
                        }

                    })
              // On Responsecode 200, base64 is cleared so a later submission carries no old image.
              // Any other code, or a null body whose NPE is caught below, shows the busy toast
              // instead.
              viewModel.feedback.observe(viewLifecycleOwner, Observer { feedback ->
                  println("   feedback.body() check " + feedback.body())
                  try {
                      when (feedback.body()!!.Responsecode) {
                          200 -> {
                              viewModel.base64 = ""
                              submitDialog()
                          }
                          else -> {
                              toast(activity!!,"Sorry.....Server is busy")
                          }
                      }
                  } catch (error: Exception) {
                      toast(activity!!,"Sorry.....Server is busy")
                      error.printStackTrace()
                  }

              })
        }
        return binding.root
    }


    /**
     * Floors the ratio and keeps only its highest set bit, giving a power of two no larger than
     * the ratio: 7.5 floors to 7 and yields 4. A ratio below 1 floors to 0, and the 0 case returns
     * 1.
     */
    private fun getPowerOfTwoForSampleRatio(ratio: Double): Int {
        val k = Integer.highestOneBit(Math.floor(ratio).toInt())
        return if (k == 0) 1 else k
    }

    @Throws(FileNotFoundException::class, IOException::class)
    fun getThumbnail(uri: Uri): Bitmap? {
        var input: InputStream = activity!!.contentResolver.openInputStream(uri)!!
        val onlyBoundsOptions = BitmapFactory.Options()
        onlyBoundsOptions.inJustDecodeBounds = true
        onlyBoundsOptions.inDither = true//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888//optional
        // With inJustDecodeBounds set, no pixels are allocated; only outWidth and outHeight are
        // filled in, and they stay -1 if the stream is not a decodable image.
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions)
        input.close()
        if (onlyBoundsOptions.outWidth == -1 || onlyBoundsOptions.outHeight == -1) return null
        val originalSize = if (onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth)
            onlyBoundsOptions.outHeight.toDouble() else onlyBoundsOptions.outWidth.toDouble()
        val THUMBNAIL_SIZE:Double = 100.0
        // Images whose longer side is 100 px or less get ratio 1 and are decoded at full size.
        val ratio = if (originalSize > THUMBNAIL_SIZE) originalSize / THUMBNAIL_SIZE else 1.0
        val bitmapOptions = BitmapFactory.Options()
        bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio)
        bitmapOptions.inDither = true//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
        // The first decode consumed the stream, so the URI is opened again for the real decode.
        input = activity!!.contentResolver.openInputStream(uri)!!
        val bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions)
        input.close()
        return bitmap
    }
    /**
     * Saves the bitmap as a new MediaStore image titled "Title" and returns its URI, which
     * getThumbnail then reads back.
     */
    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream(1000000)
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val path =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    private fun imageToByteArray(bitmapImage: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 20, baos)
        return baos.toByteArray()
    }


    /**
     * The camera branch gets the small preview bitmap that ACTION_IMAGE_CAPTURE puts in extras
     * "data". It saves that bitmap to MediaStore to get a URI for the thumbnail, and encodes the
     * returned bitmap as PNG base64, which is stored only on Yes. The gallery branch loads the
     * full image and encodes it as JPEG at quality 60.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            // A cancelled pick (result not RESULT_OK) or missing data falls through both branches
            // and changes nothing.
            if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
                val extras = data.extras!!
                val imageBitmap = extras["data"] as Bitmap
                type = "image"
                val uri = getImageUri(activity!!, imageBitmap)
                selectedImage = uri
                val bitmaps=getThumbnail(selectedImage!!)
                val baos = ByteArrayOutputStream()
                // PNG is lossless, so the quality argument 100 has no effect on the output size.
                imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                val encoded = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
                println("encoded bitmap $encoded")
                if(selectedImage!=null){
                    println("Selected Image >>> "+selectedImage)
                    val custDialog = Dialog(activity!!)
                    custDialog.setContentView(R.layout.dialog_image_yes_no_custom_popup)
                    val cross = custDialog.findViewById<ImageView>(R.id.ivCustomDialogNegClose)!!
                    val btnYes = custDialog.findViewById<Button>(R.id.btnYes)!!
                    val btnNo = custDialog.findViewById<Button>(R.id.btnNo)!!
                    val txtMeg = custDialog.findViewById<TextView>(R.id.txtMsg)!!
                    val img=custDialog.findViewById<ImageView>(R.id.dialog_image)!!
                    img.setImageBitmap(bitmaps)
                    txtMeg.text = "Do you want to Submit Selected Image?"
                    btnYes.setOnClickListener { custDialog.dismiss()
                        confirmStatus="T"
                        viewModel.base64=encoded
                        binding.imgShown.setImageBitmap(bitmaps)
                        binding.llImgShown.visibility=View.VISIBLE
                    }
                    btnNo.setOnClickListener {
                        custDialog.dismiss()
                        // No clears base64, which also drops an image confirmed earlier.
                        confirmStatus="F"
                        viewModel.base64=""
                    }
                    cross.setOnClickListener {
                        custDialog.dismiss()
                        // The cross only closes the dialog; base64 keeps whatever it held before.
                        confirmStatus="F"
                    }
                    // A transparent window background removes the default dialog frame around the
                    // custom layout.
                    custDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    custDialog.show()
                }
            } else if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
                val selectedFileUri = data.data!!
                val bitmap = MediaStore.Images.Media.getBitmap(activity!!.contentResolver,selectedFileUri)
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
                val bytes: ByteArray = baos.toByteArray()
                val encodes2= Base64.encodeToString(bytes, Base64.DEFAULT)
                println("encodes2   $encodes2")
                // Unlike the camera path, the gallery image is stored in base64 before the
                // confirmation dialog appears. "No" and the cross clear it again.
                viewModel.base64=encodes2.trim()
                if(selectedFileUri!=null){
                    println("Selected Image >>> "+selectedFileUri)
                    val custDialog = Dialog(activity!!)
                    custDialog.setContentView(R.layout.dialog_image_yes_no_custom_popup)
                    val cross = custDialog.findViewById<ImageView>(R.id.ivCustomDialogNegClose)!!
                    val btnYes = custDialog.findViewById<Button>(R.id.btnYes)!!
                    val btnNo = custDialog.findViewById<Button>(R.id.btnNo)!!
                    val txtMeg = custDialog.findViewById<TextView>(R.id.txtMsg)!!
                    val img=custDialog.findViewById<ImageView>(R.id.dialog_image)!!
                    img.setImageBitmap(bitmap)
                    txtMeg.text = "Do you want to Upload Selected Image?"
                    // Yes only shows the preview; base64 was already set before the dialog opened.
                    btnYes.setOnClickListener { custDialog.dismiss()
                        confirmStatus="T"
                        binding.imgShown.setImageBitmap(bitmap)
                        binding.llImgShown.visibility=View.VISIBLE
                    }
                    // No clears base64 but leaves confirmStatus as it was, unlike the cross.
                    btnNo.setOnClickListener {
                        custDialog.dismiss()
                        viewModel.base64=""
                    }
                    cross.setOnClickListener {
                        custDialog.dismiss()
                        confirmStatus="F"
                        viewModel.base64=""
                    }
                    custDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    custDialog.show()
                }
            }
    }

    private fun getImageUri(inImage: Bitmap): Uri? {
        val tempUri: Uri?
        val bytes = ByteArrayOutputStream(100000)
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(
            activity!!.contentResolver,
            inImage,
            "Title",
            null
        )
        tempUri = Uri.parse(path)
        return tempUri
    }

    private fun submitDialog() {
        val mBuilder = AlertDialog.Builder(activity!!)
        // Shown after a successful submit. The dialog cannot be cancelled and is dismissed by the
        // delayed task below, or with the view (onDestroyView then drops that task).
        val mView = layoutInflater.inflate(R.layout.custom_submit_dialog, null)
        mBuilder.setView(mView)
            .setCancelable(false)
        val mAlert = mBuilder.create()
        submittedDialog = mAlert
        mAlert.show()
        // Posted on the shared handler so onDestroyView can cancel it. FLAG_ACTIVITY_CLEAR_TOP
        // makes an existing StudentDashboard in the task come forward with the activities above it
        // removed, instead of stacking a new copy.
        handler.postDelayed({
            mAlert.dismiss()
            val intent = Intent(activity, StudentDashboard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }, 5000)
    }
    /**
     * Inflates the GIF layout with the content view as parent but attachToRoot false, so its
     * layout params resolve without adding it to the screen. The dialog cannot be cancelled by the
     * user.
     */
    private fun showCustomDialog() {
        val mainActivity = activity!!
        val rootView = mainActivity.findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(mainActivity).inflate(
            R.layout.custom_dialog_gif, rootView,
            false
        )
        resources.getDrawable(R.drawable.giffeedback)
        val gv = dialogView.findViewById<View>(R.id.gifsubmit) as GifImageView
        gv.setImageResource(R.drawable.giffeedback)
        val tl = dialogView.findViewById<View>(R.id.txt_gif) as TextView
        tl.text = "Please wait while loading the feedback"
        val alertDialogBuilder = AlertDialog.Builder(mainActivity)
        alertDialogBuilder.setView(dialogView)
        val customAlert = alertDialogBuilder.create()
        loadingDialog = customAlert
        if (customAlert.window != null) {
            customAlert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        customAlert.setCancelable(false)
        customAlert.show()
        // This timer uses its own Handler rather than the shared one, so onDestroyView cannot
        // remove it; instead that method dismisses the dialog through loadingDialog.
        Handler().postDelayed({ customAlert.dismiss() }, 1000)
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending post on the shared handler, so the
     * dashboard navigation never runs after the view is gone. Both dialogs are dismissed so no
     * window outlives the view; dismissing one already closed does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
        submittedDialog?.dismiss()
    }

    companion object {
        fun newInstance() = Feedback()
    }
    /**
     * Groups the fields of one feedback submission: the image text, SID, STID, the parent mobile
     * number, type, title, description and the integer OGID. Every property is private.
     */
    class FeedbackParameter(
        private var Image: String,
        private var SID: String,
        private var STID: String,
        private var PARENTMOBILENO: String,
        private var F_TYPE: String,
        private var F_TITLE: String,
        private var F_DESCRIPTION: String,
        private var OGID: Int
    )
}
