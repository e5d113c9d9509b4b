// Stand-in for Material's YearGridAdapter (library internal): the years of calendar `materialCalendar`'s constraints;
// a click on a year row picks that year through the app's ClickHandler (mode 1).
package com.google.android.material.datepicker;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClickHandler;

import java.util.Calendar;

public class z_2 extends RecyclerView.Adapter {
    public final l_2 materialCalendar;

    public z_2(l_2 calendar) {
        materialCalendar = calendar;
    }

    @Override
    public int getItemCount() {
        return materialCalendar.calendarConstraints.end.firstOfMonth.get(Calendar.YEAR) - materialCalendar.calendarConstraints.start.firstOfMonth.get(Calendar.YEAR) + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int year = materialCalendar.calendarConstraints.start.firstOfMonth.get(Calendar.YEAR) + position;
        ((TextView) holder.itemView).setText(String.valueOf(year));
        holder.itemView.setOnClickListener(new ClickHandler(this, year, 1));
    }
}
