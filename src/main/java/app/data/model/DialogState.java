/*
 * Holds one dated entry: a date, a title, a message and two flags, selectable and today. The text
 * fields start empty and both flags start false.
 */
package app.data.model;

import java.io.Serializable;
import java.util.Calendar;

public class DialogState implements Serializable
{
    private Calendar date;
    private String   title   = "";
    private String   message = "";
    private boolean selectable = false;
    private boolean today = false;

	public Calendar getDate()
	{
		return date;
	}

	public void setDate(Calendar date)
	{
		// Stores a copy, so later edits to the caller's Calendar do not leak in. A null date
		// throws here, and getDate returns the stored copy itself.
		this.date = (Calendar)date.clone();
	}

	public String getTitle()
	{
		return title;
	}

	public String getMessage()
	{
		return message;
	}

	public boolean isSelectable()
    {
        return selectable;
    }

	public boolean isToday()
	{
		return today;
	}

	public void setSelectable(boolean selectable)
    {
        this.selectable = selectable;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setToday(boolean today)
	{
		this.today = today;
	}
}
