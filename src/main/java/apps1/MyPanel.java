/*
 * Builds a calculator keypad beside a small demo area and runs the calculator as a string-based
 * state machine. Each key's listener defers its work with SwingUtilities.invokeLater, then reads
 * and rewrites six shared String fields: the number being typed, the left operand, the last
 * result, the pending operator code, a marker for the kind of the last key, and a decimal-point
 * flag. Digits and the point build the current entry, and an operator key stores the left operand
 * and its code. The = key parses both operands as doubles, applies the code and shows the result
 * in the top text field. An operator key that finds an operation still pending clicks = and then
 * itself, so a chain like 2 + 3 + is evaluated left to right.
 */
package apps1;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class MyPanel extends JPanel 
{
	/**
	 * Preferred panel size in pixels, set in the constructor; the frame's pack sizes the window
	 * from it.
	 */
	public final static int HEIGHT = 200;
	public final static int WIDTH = 460;
	
	private JTextField firstFactorField;
	private JTextField secondFactorField;
	private JTextField ageField;
	/**
	 * Calculator display at the top of the keypad; keys write the current entry, the left operand
	 * or the result here.
	 */
	private JTextField rezuField;

	/**
	 * Shows the product computed by ConvertListener.
	 */
	private final JLabel productLabel = new JLabel();
	private JButton previewButton;
	
	private JButton button0;	
	private JButton button1;	
	private JButton button2;	
	private JButton button3;	
	private JButton button4;
	private JButton button5;
	private JButton button6;
	private JButton button7;
	private JButton button8;
	private JButton button9;
	
	private JButton buttonk;	//kablelis
	private JButton buttone;	//lygu
	
	private JButton buttonp;	//pliu
	private JButton buttonm;	//minu
	private JButton buttonx;	//krust
	private JButton buttond;	//deleu
	private JButton buttonc;	//clear
	
	List<JButton> buttons = new ArrayList<>();
	
	
	public MyPanel()
	{
		// Children are added with default GridBagConstraints, so mainPanel2 and buttonPanel sit
		// side by side in one row, centred in the panel.
		GridBagLayout centrazer = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.fill=GridBagConstraints.CENTER;
		centrazer.setConstraints(this, c);
		setLayout(centrazer);
		setPreferredSize(new Dimension(WIDTH,HEIGHT));
		setBackground(Color.RED);
		// Creates the components and gives the state strings their start values; this must finish
		// before any key listener runs, because the listeners call equals on those strings.
		metodaPanelu();

	}
	
	public void metodaPanelu()
	{
		firstFactorField = new JTextField();
		secondFactorField = new JTextField();
		ageField = new JTextField();
		rezuField = new JTextField();
		
		previewButton =new JButton("Podgląd");
		previewButton.addActionListener(new ConvertListener());
		
		button7 = new JButton("7");
		button8 = new JButton("8");
		button9 = new JButton("9");
		buttond = new JButton("/");
		button4 =  new JButton("4");
		button5 =  new JButton("5");
		button6 = new JButton("6");
		buttonx = new JButton("*");

		button1 =  new JButton("1");
		button2 =  new JButton("2");
		button3 = new JButton("3");
		buttonm = new JButton("-");
		button0=  new JButton("0");
		buttonk=  new JButton(".");	
		buttone=  new JButton("=");
		buttonp=  new JButton("+");
		buttonc=  new JButton("clear");
		
		button0.addActionListener(new button0Listener());	
		button1.addActionListener(new button1Listener());	
		button2.addActionListener(new button2Listener());	
		button3.addActionListener(new button3Listener());	
		button4.addActionListener(new button4Listener());
		button5.addActionListener(new button5Listener());
		button6.addActionListener(new button6Listener());
		button7.addActionListener(new button7Listener());
		button8.addActionListener(new button8Listener());
		button9.addActionListener(new button9Listener());
		
		buttonc.addActionListener(new buttoncListener());	
		buttonk.addActionListener(new buttonkListener());
		buttone.addActionListener(new buttoneListener());
		buttonp.addActionListener(new buttonpListener());
		buttonm.addActionListener(new buttonmListener());
		buttonx.addActionListener(new buttonxListener());
		buttond.addActionListener(new buttondListener());
		
		
		
		// The state fields are declared without initializers and are null until here; every one
		// starts empty, so the first key sees no entry, no operand and no pending operator.
		skaicius1 = new String("");
		skaicius2 = new String("");
		skaicius  = new String("");
		cmd = new String("");
		cmdequal = new String("");
		skaiciusDot = new String("");
		
		
		
		
		JPanel mainPanel = new JPanel();
		mainPanel.setBackground(Color.red);

		// Four rows of four keys with 5-pixel gaps, filled in the add order below: 7 8 9 /, then 4
		// 5 6 *, then 1 2 3 -, then 0 . = +.
		mainPanel.setLayout(new GridLayout(4,4,5,5));
		
		mainPanel.add(button7);
		mainPanel.add(button8);
		mainPanel.add(button9);
		mainPanel.add(buttond);
		mainPanel.add(button4);	
		mainPanel.add(button5);
		mainPanel.add(button6);
		mainPanel.add(buttonx);
		mainPanel.add(button1);
		mainPanel.add(button2);
		mainPanel.add(button3);
		mainPanel.add(buttonm);
		mainPanel.add(button0);
		mainPanel.add(buttonk);
		mainPanel.add(buttone);
		mainPanel.add(buttonp);
		
		
		
		JPanel mainPanel2 = new JPanel();
		// Display along the top, keypad in the centre and the clear key along the bottom.
		mainPanel2.setLayout(new BorderLayout(5,5));
		mainPanel2.add(mainPanel,BorderLayout.CENTER);
		mainPanel2.add(buttonc,BorderLayout.SOUTH);
		mainPanel2.add(rezuField,BorderLayout.NORTH);
		
		mainPanel2.setBackground(Color.red);
		add(mainPanel2);
		
		JPanel buttonPanel = new JPanel();
		// Four rows of two cells hold seven components filled left to right, so the last cell
		// stays empty.
		buttonPanel.setLayout(new GridLayout(4,2,5,5));
		buttonPanel.add(firstFactorField);
		buttonPanel.add(secondFactorField);
		buttonPanel.add(previewButton);
		buttonPanel.add(productLabel);
		// LoginButton2 gets this panel so that its clicks can recolour it.
		buttonPanel.add(new LoginButton2(buttonPanel));
		buttonPanel.add(new SecondButton());
		buttonPanel.add(new ThirdButton());
		add(buttonPanel);
	
	}	
	public class button0Listener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			// invokeLater queues the work on the event thread. When an operator key calls doClick,
			// the runnables this triggers are queued in click order behind the one that is
			// running, and the operator keys rely on that order.
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					// after "=" a digit starts a new number
					if(cmdequal.equals("e"))
					{
						skaicius = "0";
						// The first digit also becomes the left operand and the previous result is
						// dropped. cmdequal "s" sends later digits down the append path, so they
						// extend skaicius only.
						skaicius1 = "0";
						skaicius2 = "";
						cmdequal = "s";
					}
					else
					skaicius = skaicius+"0";
					
					rezuField.setText(skaicius);

					
				}
			});
	
		}
	}
	
	/**
	 * button1Listener to button9Listener repeat button0Listener step for step, each with its own
	 * digit.
	 */
	public class button1Listener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					if(cmdequal.equals("e"))
					{
						skaicius = "1";
						skaicius1 = "1";
						skaicius2 = "";
						cmdequal = "s";
					}
					else
					skaicius = skaicius+"1";
					rezuField.setText(skaicius);	
					
				}
			});
	
		}
	}
	public class button2Listener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					if(cmdequal.equals("e"))
					{
						skaicius = "2";
						skaicius1 = "2";
						skaicius2 = "";
						cmdequal = "s";
					}
					else
					skaicius = skaicius+"2";
					rezuField.setText(skaicius);	
					
				}
			});
	
		}
	}
	public class button3Listener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					if(cmdequal.equals("e"))
					{
						skaicius = "3";
						skaicius1 = "3";
						skaicius2 = "";
						cmdequal = "s";
					}
					else
					skaicius = skaicius+"3";
					rezuField.setText(skaicius);	
					
				}
			});
	
		}
	}
	public class button4Listener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					if(cmdequal.equals("e"))
					{
						skaicius = "4";
						skaicius1 = "4";
						skaicius2 = "";
						cmdequal = "s";
					}
					else
					skaicius = skaicius+"4";
					rezuField.setText(skaicius);	
					
				}
			});
	
		}
	}
	public class button5Listener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					if(cmdequal.equals("e"))
					{
						skaicius = "5";
						skaicius1 = "5";
						skaicius2 = "";
						cmdequal = "s";
					}
					else
					skaicius = skaicius+"5";
					rezuField.setText(skaicius);
					
				}
			});
	
		}
	}
	public class button6Listener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					if(cmdequal.equals("e"))
					{
						skaicius = "6";
						skaicius1 = "6";
						skaicius2 = "";
						cmdequal = "s";
					}
					else
					skaicius = skaicius+"6";
					rezuField.setText(skaicius);

					
				}
			});
	
		}
	}
	public class button7Listener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					if(cmdequal.equals("e"))
					{
						skaicius = "7";
						skaicius1 = "7";
						skaicius2 = "";
						cmdequal = "s";
					}
					else
					skaicius = skaicius+"7";
					rezuField.setText(skaicius);
					
				}
			});
	
		}
	}
	public class button8Listener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					if(cmdequal.equals("e"))
					{
						skaicius = "8";
						skaicius1 = "8";
						skaicius2 = "";
						cmdequal = "s";
					}
					else
					skaicius = skaicius+"8";
					rezuField.setText(skaicius);		
					
				}
			});
	
		}
	}
	public class button9Listener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					if(cmdequal.equals("e"))
					{
						skaicius = "9";
						skaicius1 = "9";
						skaicius2 = "";
						cmdequal = "s";
					}
					else
					skaicius = skaicius+"9";
					rezuField.setText(skaicius);
					
				}
			});
	
		}
	}
	
	/**
	 * Decimal point key. It is accepted once per entry, guarded by skaiciusDot, which the = key,
	 * the operator keys and clear reset.
	 */
	public class buttonkListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					if(skaiciusDot.equals(""))
					{		
					// An empty entry gets a leading zero, so pressing the point first shows "0."
					// rather than ".". For example, point then 5 enters 0.5.
					if(skaicius.equals(""))
					{
						if(cmdequal.equals("e"))
						{
							skaicius = "0.";
							skaicius1 = "0.";
							skaicius2 = "";
							cmdequal = "s";
						}
						else
						skaicius = skaicius+"0.";
					}				
					else	
					{
						// Right after =, a point starts the fresh entry "0." even when skaicius
						// still holds the previous right operand, in the same way that the digit
						// keys restart.
						if(cmdequal.equals("e"))
						{
							skaicius = "0.";
							skaicius1 = "0.";
							skaicius2 = "";
							cmdequal = "s";
						}
						else
							skaicius = skaicius+".";
					}
					rezuField.setText(skaicius);
					
					// Set only when a point was actually added, so a second press fails the outer
					// check and does nothing.
					skaiciusDot = ".";
					}
					
					
				}
			});
	
		}
	}
/**
 * Equals key: evaluates skaicius1, then cmd, then skaicius, or repeats the last operation when
 * pressed again.
 */
public class buttoneListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					
		
					// With no second operand typed, the left operand is used for both sides: 4 + =
					// gives 8.0. On a repeated =, the last result becomes the left operand while
					// skaicius keeps the old right operand: 2 + 3 = shows 5.0, and a second =
					// computes 5.0 + 3 and shows 8.0.
					if (skaicius.equals(""))
					{skaicius=skaicius1;}
					else if(cmdequal.equals("e"))
					{skaicius1=skaicius2;}

					
					// Both strings must hold decimal text here. Double.parseDouble throws
					// NumberFormatException otherwise, for example on an empty left operand when =
					// follows digits with no operator key before it.
					double x = Double.parseDouble(skaicius1);					
					double y = Double.parseDouble(skaicius);
					double z = 0;
					
					if(cmd.equals("p"))
					{
						z = x+y; 
					}
					else if (cmd.equals("m"))
					{
						z = x-y;
					}				
					else if(cmd.equals("x"))
					{
						z = x*y; 
					}
					else if(cmd.equals("d"))
					{
						// Division follows double arithmetic: a zero divisor gives Infinity or
						// NaN, which is displayed rather than thrown.
						z = x/y; 
					}
					
					// The result is shown and kept as text in Double.toString form, such as "5.0",
					// which later operations parse back.
					rezuField.setText(Double.toString(z));
					skaicius2=Double.toString(z);
					
										// Marks the last key as =. A following digit then starts a
										// new number, and a following operator continues from
										// skaicius2.
										cmdequal = "e";

										
									System.out.println(skaicius1+" "+skaicius+" "+skaicius2);		
										
					// The shown result is not an entry being edited, so the point key is enabled
					// again for the next number.
					skaiciusDot = "";
				}
			});
	
		}
	}
	/**
	 * Plus key; the minus, multiply and divide keys follow the same steps with their own code.
	 */
	public class buttonpListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					// an operation still pending is worked out first, as "=" does, then this one
					if(!skaicius.equals("")& !skaicius1.equals("")& cmdequal.equals(cmd))
					{
						// Equal codes with both operands present mean that an operator was pressed
						// and then a second number typed, as in 2 + 3 followed by +. The pending
						// operator, not this one, is the one evaluated. doClick(0) fires the
						// listeners at once and each queues a runnable. The = key runs first and
						// leaves 5.0 in skaicius2 with cmdequal "e", then this key runs again and
						// takes 5.0 as its left operand.
						buttone.doClick(0);
						buttonp.doClick(0);
						// Returning leaves the state to the two queued runnables; going on here
						// would act before = has run.
						return;
					}
					cmd = "p";
					
					// After =, the left operand is the last result; otherwise a typed number
					// becomes the left operand. With no new entry, as in 2 + then -, skaicius1 is
					// kept and only the operator changes.
					if(!skaicius.equals("")& cmdequal.equals("e"))	{skaicius1=skaicius2;}
					else if(!skaicius.equals(""))	{skaicius1=skaicius;}
					
					rezuField.setText(skaicius1);
					// Emptying the entry lets the next digits form the right operand. Setting
					// cmdequal to the operator code lets the next operator key see a pending
					// operation.
					skaicius= "";
					cmdequal = "p";
					skaiciusDot = "";
				}
			});
	
		}
	}
	/**
	 * Minus key, the same steps as the plus key with code "m". Here skaicius is emptied before the
	 * display update, which shows skaicius1 either way.
	 */
	public class buttonmListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					// an operation still pending is worked out first, as "=" does, then this one
					if(!skaicius.equals("")& !skaicius1.equals("")& cmdequal.equals(cmd))
					{
						buttone.doClick(0);
						buttonm.doClick(0);
						return;
					}
					cmd = "m";
					
					if(!skaicius.equals("")& cmdequal.equals("e"))	{skaicius1=skaicius2;}
					else if(!skaicius.equals(""))	{skaicius1=skaicius;}
					skaicius = "";
					rezuField.setText(skaicius1);
					cmdequal = "m";
					skaiciusDot = "";
					
				}
			});
	
		}
	}
	
	/**
	 * Multiply key, the same steps as the plus key with code "x".
	 */
	public class buttonxListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					// an operation still pending is worked out first, as "=" does, then this one
					if(!skaicius.equals("")& !skaicius1.equals("")& cmdequal.equals(cmd))
					{
						buttone.doClick(0);
						buttonx.doClick(0);
						return;
					}
					cmd = "x";
					
					if(!skaicius.equals("")& cmdequal.equals("e"))	{skaicius1=skaicius2;}
					else if(!skaicius.equals(""))	{skaicius1=skaicius;}
					skaicius = "";
					rezuField.setText(skaicius1);
					cmdequal = "x";
					skaiciusDot = "";
				}
			});
	
		}
	}
	/**
	 * Divide key, the same steps as the plus key with code "d"; the division itself happens in the
	 * equals key.
	 */
	public class buttondListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					// an operation still pending is worked out first, as "=" does, then this one
					if(!skaicius.equals("")& !skaicius1.equals("")& cmdequal.equals(cmd))
					{
						buttone.doClick(0);
						buttond.doClick(0);
						return;
					}
					cmd = "d";

					if(!skaicius.equals("")& cmdequal.equals("e"))	{skaicius1=skaicius2;}
					else if(!skaicius.equals(""))	{skaicius1=skaicius;}
					skaicius = "";
					rezuField.setText(skaicius1);
					cmdequal = "d";
					skaiciusDot = "";

				}
			});	
		}
	}
	
	/**
	 * Clear key: drops both operands, the last result, the pending operator and the point flag.
	 */
	public class buttoncListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{
					skaicius = "";
					skaicius1 = "";
					skaicius2 = "";
					cmd = "";	//operation
				
					rezuField.setText("0");
					// "c" matches neither an operator code nor "e", so digits append to the
					// emptied entry and no operator key sees a pending operation.
					cmdequal = "c";
					skaiciusDot = "";
				}
			});
	
		}
	}
	
	
	
	
	
	
	/**
	 * Pending operator code set by the last operator key: "p" add, "m" subtract, "x" multiply, "d"
	 * divide; empty at start and after clear.
	 */
	public String cmd;
	/**
	 * Kind of the last key: "e" after =, "s" after a digit or point restarted the entry following
	 * =, the operator code after an operator key, "c" after clear. Operator keys compare it with
	 * cmd to detect a pending operation.
	 */
	public String cmdequal;
	/**
	 * Text of the number being typed, which is the right operand once an operator is pending;
	 * empty right after an operator key or clear.
	 */
	public String skaicius;
	/**
	 * Left operand as text, or the first digit typed after =.
	 */
	public String skaicius1;
	/**
	 * Last result produced by =, kept for repeated = and for operators that continue from it.
	 */
	public String skaicius2;
	/**
	 * "." once the current entry contains a decimal point, otherwise empty.
	 */
	public String skaiciusDot;	
	
	/**
	 * Demo action: multiplies the two factor fields and shows the product, for example 2.5 and 4
	 * give 10.0, then paints the preview button yellow.
	 */
	public class ConvertListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			SwingUtilities.invokeLater(new Runnable ()
			{
				@Override
				public void run() 
				{

					// Double.parseDouble throws NumberFormatException for empty or non-numeric
					// text, in which case neither the label nor the button colour changes.
					double x = Double.parseDouble(firstFactorField.getText());	
				
					double y = Double.parseDouble(secondFactorField.getText());
					productLabel.setText(Double.toString(x*y));
					previewButton.setBackground(Color.YELLOW);
				}
			});
	
		}
	}
}
