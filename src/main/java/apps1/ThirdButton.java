/*
 * Button that flips a flag on each click, showing "Wciśnięty" while the flag is true and "Nie
 * wciśnięty" while it is false, starting false.
 */
package apps1;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class ThirdButton extends JButton implements ActionListener
{

	private boolean wcisniety = false;

	ThirdButton()
	{
		super("Nie wciśnięty");
		addActionListener(this);
		
	}
	
	@Override
	public void actionPerformed(ActionEvent e) 
	{		
		wcisniety = !wcisniety;
		if (wcisniety) 
		{		
			this.setText("Wciśnięty");
			
		} else 
		{
			this.setText("Nie wciśnięty");
		}
		
		
	}	
	
	
}
