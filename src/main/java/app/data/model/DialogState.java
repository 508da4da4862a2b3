package app.data.model;

import java.io.Serializable;
import java.util.Calendar;

public class DialogState implements Serializable
{
    private Calendar date;
    private String   title   = "";
    private String   message = "";
    private boolean loading = false;
    private boolean visible = false;

	public Calendar getDate()
	{
		// Returns the held instance, not a copy, and null until setDate has been called.
		return date;
	}

	public void setDate(Calendar date)
	{
		// Stores a clone, so later changes to the caller's Calendar do not show here; a null date
		// throws here.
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

	public boolean isLoading()
    {
        return loading;
    }

	public boolean isVisible()
	{
		return visible;
	}

	public void setLoading(boolean loading)
    {
        this.loading = loading;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setVisible(boolean visible)
	{
		this.visible = visible;
	}
}
