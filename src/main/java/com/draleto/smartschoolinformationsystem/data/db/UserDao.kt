/*
 * Room DAO over four local tables: student, events, homeworkData and studentNotice. Bulk inserts
 * suspend and overwrite rows on key conflict, while lookups filter by student or school id. The
 * non-suspend reads and deletes run on the caller's thread, so callers must keep them off the main
 * thread.
 */
package com.draleto.smartschoolinformationsystem.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.draleto.smartschoolinformationsystem.data.model.HomeworkData
import com.draleto.smartschoolinformationsystem.data.model.StudentEvents
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice
import com.draleto.smartschoolinformationsystem.data.model.User

@Dao
interface UserDao {

    /**
     * With REPLACE, an incoming row whose key matches a stored row deletes the old row and inserts
     * the new one, so reloading the same list leaves one copy of each row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(student: List<User.Student>)

    @Query("DELETE FROM student where SID=:studId")
    fun delete(studId: Int)

    @Query("SELECT * FROM student")
    fun getUser(): List<User.Student>

    @Query("DELETE FROM student")
    fun deleteUser()

    /////////////////////////////////////// events


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvents(studentEvents:List<StudentEvents>)

    @Query("SELECT * FROM events where schoolId=:schoolId")
    fun getSpecificSchoolEvents(schoolId:Int): List<StudentEvents>


    ////////////////////////////////homework

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHomework(homeworkData:List<HomeworkData>)

    @Query("SELECT * FROM homeworkData where STID=:studId")
    fun getSpecificUserHomework(studId:Int): List<HomeworkData>

    /**
     * The date must equal the stored text exactly. A null date matches nothing, because SQL "=
     * NULL" is never true.
     */
    @Query("SELECT * FROM homeworkData where STID=:studId and HWSUBMISSIONDATE=:date")
    suspend fun getSpecificUserHomeworkDatewise(studId:String, date: String?): List<HomeworkData>

    /**
     * Gives null when the student has no homework rows, since MAX over no rows is SQL NULL.
     */
    @Query("SELECT MAX(HWID) FROM homeworkData where STID=:studId")
    fun getLastHomeworkID(studId: Int):Int?

///////////////////////////////////// notice
    

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotice(studentNotice:List<StudentNotice>)

    /**
     * Reads every student's notices, whereas getSpecificUserNotice filters by SID.
     */
    @Query("SELECT * FROM studentNotice")
    fun getUserNotice(): List<StudentNotice>

        /**
         * Gives null when the student has no notices.
         */
        @Query("SELECT MAX(NTID) FROM studentNotice where SID=:studId")
    fun getLastNoticeID(studId:Int):Int?


    @Query("SELECT * FROM student where SID= (SELECT MAX(SID) FROM student) order by SID")
    suspend fun insernewtNotice(): List<StudentNotice>

    @Query("DELETE FROM studentNotice")
    fun deleteUserNotice(studentNotice:List<StudentNotice>)


    @Query("SELECT * FROM studentNotice where SID=:studId")
    fun getSpecificUserNotice(studId:Int): List<StudentNotice>

}
