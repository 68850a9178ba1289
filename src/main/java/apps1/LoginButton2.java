/*
 * Button labelled "2" with a blue background. Each click alternates its background between cyan
 * and yellow, starting with cyan, relabels it "4" and turns the panel given to its constructor
 * green.
 */
package apps1;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class LoginButton2 extends JButton implements ActionListener
{
	private boolean i=false;	
	private JPanel buttonPanel;
	private Color[] colors = {Color.GREEN,Color.BLUE,Color.RED};

	LoginButton2(JPanel buttonPanel)
	{
		super("2");
		this.buttonPanel = buttonPanel;
		addActionListener(this);
		setBackground(Color.BLUE);
		
	}
	
	@Override
	public void actionPerformed(ActionEvent e) 
	{		
		if(i)
			{this.setBackground(Color.YELLOW);}
		else 
			setBackground(Color.CYAN);
		
		i=!i;
		
		setText("4");
		this.buttonPanel.setBackground(Color.GREEN);		
	}	
}
