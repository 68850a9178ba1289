/*
 * Button labelled "Drugi" that steps its background through six colours, one per click. i starts
 * at 0, so the first click shows blue, and after cyan it wraps to green.
 */
package apps1;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class SecondButton extends JButton implements ActionListener
{
	private Color[] colors = {Color.GREEN,Color.BLUE,Color.RED, Color.WHITE, Color.YELLOW,Color.CYAN};
	private int i = 0;
	SecondButton()
	{
		super("Drugi");
		addActionListener(this);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) 
	{		

		if(i<colors.length-1)
		{
			i++;
		}
		else {i=0;}
		
	
		setBackground(colors[i]);
		
	}	
}
