/*
 * Starts the program: main queues frame creation on the Swing event thread, and the frame holds
 * one MyPanel, packs to its preferred size, stays fixed-size and exits the program when closed.
 */
package apps1;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class MyFrame extends JFrame 
{
	public MyFrame()
	{
		super("Java calculator");
		JPanel panel1 = new MyPanel();
		add(panel1);
		setLocation(1000,400);
		pack();
		setResizable(false);
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
	
		setVisible(true);
	}	
	
	public static void main(String[] args)
	{
		SwingUtilities.invokeLater(new Runnable ()
		{
			@Override
			public void run() 
			{
				new MyFrame();
			}
		});
	}
}
