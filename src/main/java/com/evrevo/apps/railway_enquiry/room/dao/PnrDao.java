/*
 * Declares the Room operations on Pnr rows: insert, delete, list all by descending num, and fetch
 * the row whose pnr column equals the given string.
 */
package com.evrevo.apps.railway_enquiry.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.evrevo.apps.railway_enquiry.room.entity.Pnr;

import java.util.List;

@Dao
public interface PnrDao {

    @Insert
    void insert(Pnr pnr);

    @Delete
    void delete(Pnr pnr);

    @Query("SELECT * FROM Pnr ORDER BY num DESC")
    List<Pnr> getAll();

    @Query("SELECT * FROM Pnr WHERE pnr = (:pnr)")
    Pnr findByPnr(String pnr);

}
